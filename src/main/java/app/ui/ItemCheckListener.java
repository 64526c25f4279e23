/*
 * Handles a checkbox toggle in a settings row by writing the new state into that row's
 * ChoiceOption first and then telling the host, so the host sees the list already updated.
 */
package app.ui;

import android.widget.CompoundButton;

import choices.ChoiceRequest;
import contracts.RowListener;
import menus.ChoiceOption;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RowAdapter adapter;

    /**
     * Fixed at bind time; RowAdapter creates a new listener each time it binds the row.
     */
    public final int position;

    public ItemCheckListener(RowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChoiceRequest grid = (ChoiceRequest) adapter.items;
        ChoiceOption item = (ChoiceOption) grid.items.get(position);
        item.active = isChecked;
        RowListener listener = (RowListener)grid.host;
        listener.onSettingChanged(item, grid.items);
    }

}
