/*
 * Shows one of four kinds of rows, fixed by viewType for the whole adapter: restore entries, score
 * records, per-entry statistics or import files. onCreateViewHolder, onBindViewHolder and the
 * element type of rows must agree: type 0 and the default read FileEntry, type 1 reads ScoreRecord
 * and type 2 reads ListItem, and a wrong element throws ClassCastException while binding. Rows is
 * a raw list held as given, so the caller keeps it and the adapter only reads from it.
 */
package app.ui;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.dame.R;

import java.util.List;

import data.FileEntry;
import data.ListItem;
import dialogs.BookHolder;
import dialogs.ImportFileHolder;
import menu.ScoreHolder;
import model.ScoreRecord;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import resources.ResourceIds;
import util.StringUtils;

public final class MultiTypeAdapter extends BaseListAdapter {

    /**
     * Any value other than 0, 1 or 2 selects the import-file layout and binding.
     */
    public final int viewType;

    public final List rows;

    public MultiTypeAdapter(int viewType, List rows) {
        this.viewType = viewType;
        this.rows = rows;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View childView;
        switch (viewType) {
            case 0:
                // SimpleViewHolder's constructor leaves its text views unset, so they are looked
                // up here right after inflating; the import-file branch does the same for its
                // holder.
                childView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout(38), parent, false);
                final SimpleViewHolder restoreHolder = new SimpleViewHolder(childView);
                restoreHolder.titleView = childView.findViewById(R.id.tv_restore_title);
                restoreHolder.subtitleView = childView.findViewById(R.id.tv_restore_subtitle);
                return restoreHolder;
            case 1:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492923, parent, false);
                return new ScoreHolder(childView);
            case 2:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492919, parent, false);
                return new BookHolder(childView);
            default:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492926, parent, false);
                final ImportFileHolder vh = new ImportFileHolder(childView);
                vh.titleView = childView.findViewById(R.id.tv_restore_title);
                vh.subtitleView = childView.findViewById(R.id.tv_restore_subtitle);
                return vh;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        List items = rows;
        switch (viewType) {
            case 0:
                final SimpleViewHolder restoreHolder = (SimpleViewHolder) holder;
                final FileEntry item = (FileEntry) items.get(position);
                restoreHolder.titleView.setText(item.name);
                restoreHolder.subtitleView.setText(item.detail);
                break;
            case 1:
                ScoreHolder vh2048 = (ScoreHolder) holder;
                ScoreRecord entry2048 = (ScoreRecord) items.get(position);
                vh2048.valueView.setText(entry2048.value);
                vh2048.labelView.setText(entry2048.label);
                String date = android.text.format.DateFormat.format("", entry2048.time).toString();
                vh2048.dateView.setText(date);
                break;
            case 2:
                // Statistics rows show the name and three counts, each prefixed with a localized
                // label, plus a win rate and a loss rate.
                BookHolder bookHolder = (BookHolder) holder;
                ListItem bookEntry = (ListItem) items.get(position);
                bookHolder.nameView.setText(((ListItem) items.get(position)).name);
                String total = StringUtils.localize(new String(new byte[] {})) + ((ListItem) items.get(position)).total;
                bookHolder.totalView.setText(total);
                String wins = StringUtils.localize(new String(new byte[] {})) + ((ListItem) items.get(position)).wins;
                bookHolder.winsView.setText(wins);
                // the rounded percentage is shown as a float value
                String winChance = StringUtils.localize(new String(new byte[] {})) + (float) Math.round((float) bookEntry.wins / bookEntry.total * 100.0F) + StringUtils.localize(new String(new byte[] {}));
                // The cast to float comes before the division, so 3 wins of a total of 8 give
                // 37.5, which rounds to 38 and prints as 38.0; with wins and total both 0 the
                // division gives NaN, which Math.round turns into 0.
                bookHolder.winRateView.setText(winChance);
                String losses = StringUtils.localize(new String(new byte[] {})) + ((ListItem) items.get(position)).losses;
                bookHolder.lossesView.setText(losses);
                // The loss rate is rounded separately from the win rate, so the two need not add
                // to 100: 3 wins and 5 losses of 8 give 37.5 and 62.5, shown as 38.0 and 63.0.
                String lossChance = StringUtils.localize(new String(new byte[] {})) + (float) Math.round((float) bookEntry.losses / bookEntry.total * 100.0F) + StringUtils.localize(new String(new byte[] {}));
                bookHolder.lossRateView.setText(lossChance);
                break;
            default:
                ImportFileHolder fileHolder = (ImportFileHolder) holder;
                FileEntry fileEntry = (FileEntry) items.get(position);
                fileHolder.titleView.setText(fileEntry.name);
                fileHolder.subtitleView.setText(fileEntry.detail);
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns rows.size(), so the count does not depend on viewType.
        int count; switch (viewType) {
            case 0: count = rows.size(); break;
            case 1: count = rows.size(); break;
            case 2: count = rows.size(); break;
            default: count = rows.size(); break;
        } return count;
    }

}
