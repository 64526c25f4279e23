/*
 * Pairs a count with an enabled flag; they start at 0 and false.
 */
package model;

public class Entry {

    public int count;
    public boolean enabled;
}
