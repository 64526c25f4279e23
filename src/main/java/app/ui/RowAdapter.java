/*
 * Drives three kinds of list, chosen by which constructor runs: mode 0 shows settings rows from a
 * ChoiceRequest, mode 1 shows menu icons from an internal OptionItem list, and mode 2 shows
 * labeled option rows from rows. Every adapter method switches on mode, and each mode reads
 * different fields, so items, rows and source mean something only for their own mode. Taps are
 * passed to ItemClickListener, ItemCheckListener or ClickDispatcher, which read this adapter's
 * fields back when the user acts.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.brarelin.dame.R;

import choices.ChoiceRequest;
import contracts.MenuCallbacks;
import contracts.RowListener;
import contracts.StringProvider;
import menus.ChoiceOption;
import menu.MenuItemHolder;
import items.OptionItem;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

public class RowAdapter extends BaseListAdapter {

    // 0: grid settings rows, 1: menu icons, 2: list rows
    public final int mode;

    /**
     * Holds the StringProvider in mode 0 and the MenuCallbacks in mode 1; ClickDispatcher kind 1
     * casts it to MainActivity.
     */
    public final Object source;
    /**
     * A ChoiceRequest in mode 0, an ArrayList of OptionItem in mode 1, and left unset in mode 2.
     */
    public Object items;

    public boolean selectable;
    /**
     * Read only in mode 2, which never sets it, so it must be assigned before the list is counted
     * or bound; listener must likewise be set before a mode 2 row is tapped.
     */
    public List rows;
    public RowListener listener;

    public RowAdapter(ChoiceRequest items, StringProvider languageHolder){
        mode = 0;
        source = languageHolder;
        this.items = items;
    }
    public RowAdapter(MenuCallbacks listener){
        mode = 1;
        source = listener;
        items = new ArrayList<OptionItem>();
    }
    public RowAdapter(){
        mode = 2;
        source = null;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View childView;
        BaseViewHolder vh;
        switch (mode) {
            case 0:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492920, parent, false);
                vh = new RowViewHolder(childView);
                break;
            case 2:
                childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
                vh = new BaseViewHolder(childView);
                break;
            // Mode 1 uses this default branch.
            default:
                childView = LayoutInflater.from(parent.getContext()).inflate(2131492914, parent, false);
                vh = new MenuItemHolder(childView);
        }
        return vh;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        OptionItem item;
        String label;
        View.OnClickListener l;
        switch (mode) {
            case 0:
                RowViewHolder vh2 = (RowViewHolder) holder;
                ChoiceRequest grid = (ChoiceRequest) items;
                ChoiceOption config = (ChoiceOption) grid.items.get(position);
                StringProvider strings = (StringProvider) source;
                final int type = config.type;
                final String name = config.label;
                final View container = vh2.container;
                final CheckBox checkBox = vh2.checkBox;
                // Type 87 rows show the name, the selected choice and an edit icon that opens the
                // choice dialog; every other type is shown as a checkbox bound to the option's
                // active flag.
                if (type == 87) {
                    checkBox.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    label = strings.get(name);
                    vh2.nameView.setText(label);
                    label = strings.get(config.selectedLabel);
                    vh2.detailView.setText(label);
                    l = new ItemClickListener(this, position);
                    vh2.iconView.setOnClickListener(l);
                } else {
                    container.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setText(strings.get(name));
                    // A recycled checkbox still carries the previous row's listener, and
                    // setChecked would fire it, writing this value into that row's option and
                    // notifying the host; clearing the listener first prevents that.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(config.active);
                    CompoundButton.OnCheckedChangeListener oc = new ItemCheckListener(this, position);
                    checkBox.setOnCheckedChangeListener(oc);
                }
                break;
            case 2:
                item = (OptionItem) rows.get(position);
                ((TextView) holder.itemView.findViewById(R.id.option_label)).setText(item.label);
                ((ImageView) holder.itemView.findViewById(R.id.option_icon)).setImageResource(item.iconRes);
                // Tapping sends the item's command to the listener through ClickDispatcher kind 2.
                holder.itemView.setOnClickListener(new ClickDispatcher(2, this, item));
                break;
            default:
                MenuItemHolder vh = (MenuItemHolder) holder;
                ArrayList<OptionItem> originalList = (ArrayList) items;
                item = originalList.get(position);
                if (item != null) {
                    l = new ClickDispatcher(1, this, item);
                    vh.root.setOnClickListener(l);
                    // An icon ID the resources do not know raises NotFoundException, which is
                    // ignored so the row still binds, with its click listener already set.
                    try {
                        vh.iconView.setImageResource(item.iconRes);
                    } catch (Resources.NotFoundException ignored) {}
                }
        }
    }

    @Override
    public final int getItemCount() {
        int l;
        switch (mode) {
            case 0: l = ((ChoiceRequest)items).items.size(); break;
            case 2: l = rows.size(); break;
            default: l = ((ArrayList)items).size();
        } return l;
    }

    @Override
    public long getItemId(int position) {
        long id;
        switch (mode) {
            // Mode 1 uses the position as the item ID; the other modes use the base adapter's ID.
            case 1: id = (long) position; break;
            default: id = super.getItemId(position);
        }
        return id;
    }

    /**
     * Valid only in mode 1, where items is the ArrayList; in mode 0 the cast throws
     * ClassCastException, and in mode 2 items is null. The observable belongs to the base adapter
     * and announces the change.
     */
    public void addItem(OptionItem item) {
        ((ArrayList<OptionItem>) items).add(item);
        observable.notifyChanged();
    }

    /**
     * Announces that every row may have changed, so all visible rows are rebound.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

}
