/*
 * Builds text from bytes with the platform's default charset. decodeWith passes that text to a
 * StringProvider and returns its answer, and join puts four strings together in order.
 */
package text;

import contracts.StringProvider;

// Hidden texts pass through undecoded.
public final class Decoder {

    public static String decode(byte[] bytes) {
        return new String(bytes);
    }

    public static String decodeWith(byte[] bytes, StringProvider provider) {
        return provider.get(new String(bytes));
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
