/*
 * Holds the three text views of one history row, looked up once when the row is inflated so that
 * binding sets text without searching the view tree again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarelin.dame.R;

import recycler.BaseViewHolder;

public final class HistoryViewHolder extends BaseViewHolder {

    public final View root;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView subtitleView;

    public HistoryViewHolder(View itemView){
        super(itemView);
        this.root = itemView;
        titleView = itemView.findViewById(R.id.tv_game_history_title);
        subtitleView = itemView.findViewById(R.id.tv_game_history_subtitle);
        dateView = itemView.findViewById(R.id.tv_game_history_date);
    }

}
