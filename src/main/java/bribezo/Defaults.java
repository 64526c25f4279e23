/*
 * Holds three string constants set once at class load; first comes from the toString of
 * Dispatcher(8).
 */
package bribezo;

import crashlytics.dispatch.Dispatcher;

public abstract class Defaults {
    public static final String first;
    public static final String second;
    public static final String third;

    static {
        new String(new byte[]{});
        first = new Dispatcher(8).toString();
        second = new String(new byte[]{});
        third = new String(new byte[]{});
    }
}
