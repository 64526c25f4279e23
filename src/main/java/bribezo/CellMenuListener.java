/*
 * Applies a popup choice to one cell. It sets the cell's image, writes the adapter's value at that
 * position, and calls notifyDataSetChanged so getView redraws the board from the stored values.
 */
package bribezo;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class CellMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CellClickListener click;

    public CellMenuListener(CellClickListener cellClickListener) {
        this.click = cellClickListener;
    }

    // Item 4 clears the cell; any other item stores itemId + 1 as the cell value.
    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Negative ids are reported as unhandled, and nothing changes.
        if (itemId < 0) {
            return false;
        }
        CellClickListener cellClickListener = this.click;
        if (itemId == 4) {
            // A cleared cell stores 0, which getView draws with no image.
            cellClickListener.cellView.setImageResource(cellClickListener.adapter.palette.defaultStyle().background);
            cellClickListener.adapter.values.set(cellClickListener.position, 0);
            cellClickListener.adapter.notifyDataSetChanged();
            return true;
        }
        // For example, id 2 shows resourceFor(2) and stores 3. getView maps 3 back to
        // resourceFor(2), so the image stays the same after a redraw.
        cellClickListener.cellView.setImageResource(cellClickListener.adapter.palette.resourceFor(itemId));
        cellClickListener.adapter.values.set(cellClickListener.position, itemId + 1);
        cellClickListener.adapter.notifyDataSetChanged();
        return true;
    }
}
