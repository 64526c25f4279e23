// Stand-in for a library item with an active flag.
package model;

public class Item {
    public boolean active;
}
