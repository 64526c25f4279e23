/*
 * record adds one to wins or to losses; reset zeroes both but keeps mode, so the series restarts
 * within the same mode.
 */
package stats;

// Series score of one mode: wins of side 1 (left), losses = wins of side 2 (right).
public final class ScoreTally {
    public int wins;
    public int losses;
    public int mode;

    public void record(boolean firstSideWon) {
        if (firstSideWon) {
            wins++;
        } else {
            losses++;
        }
    }

    public void reset() {
        wins = 0;
        losses = 0;
    }
}
