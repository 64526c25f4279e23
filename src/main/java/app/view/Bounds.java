/*
 * Plain mutable holder passed square by square between snapshots, Engine and BoardEngine.
 */
package app.view;

// One square of a board snapshot: left = index, top = row, right = column, bottom = piece.
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
