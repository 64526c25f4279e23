/*
 * Hands back its argument unchanged, null included.
 */
package text;

public final class StringResolver {

    public static String resolve(String s) {
        return s;
    }
}
