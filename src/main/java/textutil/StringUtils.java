/*
 * decode returns its argument as given; isEmpty is true for null and for zero-length text.
 */
package textutil;

public final class StringUtils {

    // Hidden texts pass through undecoded.
    public static String decode(String text) {
        return text;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
