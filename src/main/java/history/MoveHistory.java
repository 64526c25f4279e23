/*
 * Holds the undo list and one flag; callers fill and clear both.
 */
package history;

import java.util.ArrayList;

// Undo stack of items.UndoEntry: the position before each local move.
public final class MoveHistory {
    public final ArrayList moves = new ArrayList();
    public boolean hasExtra;
}
