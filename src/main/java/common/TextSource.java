/*
 * Takes a type and ignores it; get hands back the key itself, so callers show the key text
 * unchanged.
 */
package common;

import contracts.StringProvider;

// String table whose hidden texts are all empty here; as a provider it keeps every key as it is.
public final class TextSource implements StringProvider {

    public TextSource(int type) {
    }

    @Override
    public String get(String key) {
        return key;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
