/*
 * Each entry is a number from 1 to 4 and two unit steps. For example, entry 1's (-1, 1) is undone
 * by entry 3's (1, -1).
 */
package directions;

import app.view.ResultEntry;

import java.util.Arrays;
import java.util.List;

// The four diagonals; entry i+2 is the reverse of entry i. Side 1 men go along 2 and 3, side 2 men along 0 and 1.
public final class DirectionTable {
    public final List entries = Arrays.asList(new ResultEntry(1, -1, -1), new ResultEntry(2, -1, 1),
            new ResultEntry(3, 1, 1), new ResultEntry(4, 1, -1));
}
