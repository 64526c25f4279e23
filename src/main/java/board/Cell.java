/*
 * Holds one board square's fixed place and its changing piece and mark state. Changes reach the
 * screen by asking the attached view to redraw, so a cell with no view only stores state.
 */
package board;

import android.view.View;

import modes.PieceTheme;

// One square of the board. piece: -1 not played on, 0 empty, 1/3 man/king of side 1, 2/4 of side 2.
// id = position (index), zone = direction (-1 not played on, 1/2 starting rows of the sides, 0 other).
public final class Cell {
    public final int id;
    public final int position;
    public final int row;
    public final int col;
    public final int zone;
    public final int direction;
    public int piece;
    public int fill;
    public int trail = -1;
    public int color;
    public boolean selected;
    public boolean movable;
    public boolean reachable;
    public PieceTheme style;
    public View view;

    public Cell(PieceTheme style, int id, int row, int col, int zone, int fill) {
        this.style = style;
        this.id = this.position = id;
        this.row = row;
        this.col = col;
        this.zone = this.direction = zone;
        this.fill = fill;
        // A played square starts with its zone's value when fill is 2, so zone 1 with fill 2 gives
        // a side-1 man, zone 0 stays empty, and any other fill leaves it empty.
        this.piece = zone == -1 ? -1 : fill == 2 ? zone : 0;
    }

    // marks (selected, movable, reachable) are drawn with color
    public void highlight() {
        redraw();
    }

    public void refresh() {
        selected = movable = reachable = false;
        color = 0;
        redraw();
    }

    public void redraw() {
        // Cells built before startGame sets view have none, so redraw does nothing for them.
        if (view != null) {
            view.postInvalidate();
        }
    }
}
