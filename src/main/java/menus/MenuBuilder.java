/*
 * Collects labelled OptionItem rows in the order they are added, each built from a command and a
 * label.
 */
package menus;

import items.OptionItem;

import java.util.ArrayList;

public final class MenuBuilder {
    public ArrayList entries;

    public MenuBuilder() {
        this.entries = new ArrayList();
    }

    public void add(int i, String str) {
        this.entries.add(new OptionItem(i, str));
    }
}
