/*
 * Tests whether a row and a column both lie on a size-by-size board.
 */
package geometry;

public final class BoardMath {
    public static boolean isInside(int row, int col, int size) {
        return row >= 0 && row < size && col >= 0 && col < size;
    }
}
