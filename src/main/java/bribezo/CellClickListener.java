/*
 * Handles a click on one grid cell by opening a popup of five items anchored at the clicked view.
 * The titles come from the adapter's StringProvider. Choices go to a CellMenuListener, which
 * writes back to the adapter at this cell's position.
 */
package bribezo;

import contracts.StringProvider;
import text.Decoder;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

public final class CellClickListener implements View.OnClickListener {
    public final GridAdapter adapter;
    public final ImageView cellView;
    public final int position;

    public CellClickListener(GridAdapter gridAdapter, SquareGridView squareGridView, int i) {
        this.adapter = gridAdapter;
        this.cellView = squareGridView;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, view);
        Menu menu = popupMenu.getMenu();
        GridAdapter gridAdapter = this.adapter;
        StringProvider listenerSet = gridAdapter.settings;
        // The ids 0 to 4 are what CellMenuListener maps to cell values. The order arguments show
        // the ids in the sequence 0, 2, 1, 3, 4.
        menu.add(0, 0, 0, listenerSet.get(new String(new byte[0])));
        popupMenu.getMenu().add(0, 2, 1, Decoder.decodeWith(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 1, 2, Decoder.decodeWith(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 3, 3, Decoder.decodeWith(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 4, 4, Decoder.decodeWith(new byte[0], gridAdapter.settings));
        // A new listener is made on each click so it reads this cell's adapter, view and position.
        popupMenu.setOnMenuItemClickListener(new CellMenuListener(this));
        popupMenu.show();
    }
}
