package app.ui;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import core.Host;
import core.ListenerSet;
import data.HistoryEntry;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import util.StringUtils;

public final class HistoryAdapter extends BaseListAdapter {

    public final ArrayList<HistoryEntry> items;
    public final Host listener;
    public final ListenerSet formatter;

    public HistoryAdapter(Host listener, ListenerSet formatter, ArrayList<HistoryEntry> items) {
        this.items = items;
        this.listener = listener;
        this.formatter = formatter;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492916, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        final HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        final HistoryEntry historyItem = items.get(position);
        if(historyItem.timestamp != null){
            String title = historyItem.title;
            if(!StringUtils.isEmpty(title)) {
                title = title.substring(0, 1).toUpperCase() + title.substring(1);
                title = formatter.translateTitle(title);
            }
            holder.titleView.setText(title);
            String info = DateFormat.format("", Long.valueOf(historyItem.timestamp).longValue()).toString();
            holder.dateView.setText(info);
            holder.subtitleView.setText(historyItem.subtitle);
            final ClickDispatcher l = new ClickDispatcher(0, this, historyItem);
            holder.itemView.setOnClickListener(l);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
