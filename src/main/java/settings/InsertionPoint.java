/*
 * An Entry for one insertion point: it keeps kind and answers its id and label from a MenuEntry
 * made from the same kind.
 */
package settings;

import app.ui.MenuEntry;

import model.Entry;

public class InsertionPoint extends Entry {

    public final int kind;
    private final MenuEntry entry;

    public InsertionPoint(int kind) {
        this.kind = kind;
        entry = new MenuEntry(kind);
    }

    public int getId() {
        return entry.getId();
    }

    public String getLabel() {
        return entry.getLabel();
    }
}
