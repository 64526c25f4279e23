/*
 * Wraps a list of squares and hands each one back by index, cast to Bounds.
 */
package boardmodel;

import app.view.Bounds;

import java.util.ArrayList;

// The squares of a snapshot, row-major.
public final class BoardSquares {
    public final ArrayList squares;

    public BoardSquares(ArrayList squares) {
        this.squares = squares;
    }

    public Bounds get(int index) {
        return (Bounds) squares.get(index);
    }
}
