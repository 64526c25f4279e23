/*
 * Binds a list of ReportInfo entries into history rows showing a title, a date and a subtitle, and
 * makes each filled row hand its entry to the RowListener on tap through ClickDispatcher kind 0.
 * The items field is the caller's own list, not a copy, so later changes to it appear only after
 * the adapter is told to rebind.
 */
package app.ui;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import contracts.RowListener;
import contracts.StringProvider;
import report.ReportInfo;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import textutil.StringUtils;

public final class HistoryAdapter extends BaseListAdapter {

    public final ArrayList<ReportInfo> items;
    public final RowListener listener;
    public final StringProvider formatter;

    public HistoryAdapter(RowListener listener, StringProvider formatter, ArrayList<ReportInfo> items) {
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
        final ReportInfo historyItem = items.get(position);
        // Entries without a timestamp are shown as blank rows that do not respond to taps.
        if(historyItem.timestamp != null){
            String title = historyItem.title;
            // The emptiness check guards substring(0, 1); a title such as "white wins" becomes
            // "White wins" before the formatter looks it up.
            if(!StringUtils.isEmpty(title)) {
                title = title.substring(0, 1).toUpperCase() + title.substring(1);
                title = formatter.get(title);
            }
            holder.titleView.setText(title);
            String info = DateFormat.format("", historyItem.timestamp).toString();
            holder.dateView.setText(info);
            holder.subtitleView.setText(historyItem.subtitle);
            final ClickDispatcher l = new ClickDispatcher(0, this, historyItem);
            holder.itemView.setOnClickListener(l);
        } else {
            holder.titleView.setText(null);
            holder.dateView.setText(null);
            holder.subtitleView.setText(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
