package bribezo;

import entries.Item;

import java.util.ArrayList;

public final class EntryList {
    public ArrayList items;

    public EntryList() {
        this.items = new ArrayList();
    }

    public void addItem(int i, String str) {
        this.items.add(new Item(i, str));
    }

    // Leaves the item list unset.
    public EntryList(int i) {
    }
}
