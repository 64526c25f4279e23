package bribezo;

import entries.Item;

import java.util.ArrayList;

public final class GridConfig {
    public boolean active;
    public String detail;
    public ArrayList entries;
    public int height;
    public String name;
    public String summary;
    public int width;

    public final void addEntry(Item item) {
        this.entries.add(item);
    }
}
