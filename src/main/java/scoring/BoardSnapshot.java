/*
 * Wraps a state snapshot's cells for reading. tally counts squares per piece code into values, and
 * countPieces folds those counts into one total per side.
 */
package scoring;

import app.view.Bounds;
import boardmodel.BoardSquares;
import state.Snapshot;

// Read-only position for the rules and the computer player.
public final class BoardSnapshot {
    public final int size;
    public final Object board;
    public Object cachedMoves;
    public boolean jumpPending;
    public Object values;

    public BoardSnapshot(Snapshot snapshot) {
        this.size = snapshot.size;
        this.board = new BoardSquares(snapshot.cells);
    }

    // {pieces of side 1, pieces of side 2}
    public int[] countPieces() {
        int[] count = (int[]) tally().values;
        // Codes 1 and 3 count for side 1, and codes 2 and 4 for side 2. For example, counts {20,
        // 8, 7, 1, 0} give {9, 7}.
        return new int[] {count[1] + count[3], count[2] + count[4]};
    }

    // values: number of squares per piece code 0..4
    public BoardSnapshot tally() {
        int[] count = new int[5];
        for (Object square : ((BoardSquares) board).squares) {
            int piece = ((Bounds) square).bottom;
            // Negative codes are skipped. values is replaced on each call, so it reflects the
            // latest tally.
            if (piece >= 0) {
                count[piece]++;
            }
        }
        values = count;
        return this;
    }
}
