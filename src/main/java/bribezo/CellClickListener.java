package bribezo;

import host.ListenerSet;
import text.TextConverter;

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
        ListenerSet listenerSet = gridAdapter.settings;
        menu.add(0, 0, 0, listenerSet.lookup(new String(new byte[0])));
        popupMenu.getMenu().add(0, 2, 1, TextConverter.convert(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 1, 2, TextConverter.convert(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 3, 3, TextConverter.convert(new byte[0], gridAdapter.settings));
        popupMenu.getMenu().add(0, 4, 4, TextConverter.convert(new byte[0], gridAdapter.settings));
        popupMenu.setOnMenuItemClickListener(new CellMenuListener(this));
        popupMenu.show();
    }
}
