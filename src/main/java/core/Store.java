/*
 * Holds a preferences object, set once at construction and never replaced.
 */
package core;

public final class Store {

    public final Object prefs;

    public Store(Object prefs) {
        this.prefs = prefs;
    }
}
