/*
 * Mutable step record with no logic of its own; every field is assigned directly by whoever
 * creates it.
 */
package moves;

import app.view.Bounds;
import app.view.ResultEntry;

// One jump or slide; a plain move has captured = from.
public final class MoveStep {
    public Bounds from;
    public Bounds to;
    public Bounds captured;
    public int capturedKind;
    public ResultEntry direction;
}
