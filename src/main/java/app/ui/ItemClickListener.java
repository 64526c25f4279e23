/*
 * Handles a tap on the edit icon of a settings row by looking up that row's ChoiceOption in the
 * adapter's ChoiceRequest and asking the host to show a choice dialog for it.
 */
package app.ui;

import android.view.View;

import choices.ChoiceRequest;
import contracts.RowListener;
import menus.ChoiceOption;

public final class ItemClickListener implements View.OnClickListener {

    public final RowAdapter adapter;

    public final int position;

    public ItemClickListener(RowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChoiceRequest grid = (ChoiceRequest) adapter.items;
        ChoiceOption item = (ChoiceOption) grid.items.get(position);
        ((RowListener)grid.host).showChoiceDialog(grid, position, item);
    }

}
