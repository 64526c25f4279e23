/*
 * Shows an insertion point by passing toString on to its label; the type argument is not kept.
 */
package e;

import settings.InsertionPoint;

// Label of an insertion point; type 3..17 is its kind 0..14.
public class l_2 {

    private final Object entry;

    public l_2(Object entry, int type) {
        this.entry = entry;
    }

    @Override
    public String toString() {
        return ((InsertionPoint) entry).getLabel();
    }
}
