/*
 * Pairs a direction number with a ResultHolder whose rowDelta and colDelta always return the steps
 * given to the constructor.
 */
package app.view;

import results.ResultHolder;

// One of the four diagonal directions; index runs 1..4.
public final class ResultEntry {
    public final int index;
    public final ResultHolder value;

    public ResultEntry(int index, int rowDelta, int colDelta) {
        this.index = index;
        this.value = new ResultHolder() {
            @Override
            public int rowDelta() {
                return rowDelta;
            }

            @Override
            public int colDelta() {
                return colDelta;
            }
        };
    }
}
