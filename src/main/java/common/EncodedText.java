package common;

// String table whose texts are not in the first commit.
public final class EncodedText {

    public EncodedText(int type) {
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
