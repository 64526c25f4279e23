package dbcore;

// String table whose texts are not in the first commit.
public final class KeyText {

    public KeyText(int type) {
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
