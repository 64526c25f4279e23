package app.ui;

import android.view.View;

import core.Host;
import bribezo.GridConfig;
import settings.GridSettings;

public final class ItemClickListener implements View.OnClickListener {

    public final RowAdapter adapter;

    public final int position;

    public ItemClickListener(RowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GridSettings grid = (GridSettings) adapter.items;
        GridConfig item = (GridConfig) grid.items.get(position);
        ((Host)grid.host).onGridItemEdit(grid, position, item);
    }

}
