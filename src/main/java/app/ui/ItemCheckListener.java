package app.ui;

import android.widget.CompoundButton;

import core.Host;
import bribezo.GridConfig;
import settings.GridSettings;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RowAdapter adapter;

    public final int position;

    public ItemCheckListener(RowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        GridSettings grid = (GridSettings) adapter.items;
        GridConfig item = (GridConfig) grid.items.get(position);
        item.active = isChecked;
        Host listener = (Host)grid.host;
        listener.onGridItemChecked(item, grid.items);
    }

}
