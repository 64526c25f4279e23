/*
 * Only public fields: callers set size and fill cells before handing the object on.
 */
package state;

import java.util.ArrayList;

// Plain dump of the board: its size and one app.view.Bounds per square, row-major.
public final class Snapshot {
    public int size;
    public ArrayList cells;
}
