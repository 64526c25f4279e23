/*
 * Holds nothing; its type argument is ignored, and toString builds its text from bytes.
 */
package dbcore;

// String table whose hidden texts are all empty here.
public final class KeyText {

    public KeyText(int type) {
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
