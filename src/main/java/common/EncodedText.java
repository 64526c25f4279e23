/*
 * Takes a type and ignores it; toString always gives an empty string.
 */
package common;

// String table whose hidden texts are all empty here.
public final class EncodedText {

    public EncodedText(int type) {
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
