/*
 * Keeps the given square array itself, without making a copy.
 */
package items;

// One position: the piece of each square, -1 for a square that is not played on.
public final class UndoEntry {
    public final int[] squares;

    public UndoEntry(int[] squares) {
        this.squares = squares;
    }
}
