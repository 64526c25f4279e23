/*
 * Translates a key by finding its position in keys and returning the line at the same index.
 */
package localization;

import contracts.StringProvider;

import java.util.ArrayList;

// Line i of a language file translates key i; without a file or a line the key stays as it is.
public final class LocalizedStrings implements StringProvider {

    public final ArrayList<String> lines;
    public final ArrayList<String> keys;

    public LocalizedStrings(ArrayList<String> lines, ArrayList<String> keys) {
        this.lines = lines;
        this.keys = keys;
    }

    @Override
    public String get(String key) {
        if (lines == null) return key;
        int i = keys.indexOf(key);
        // A key at index 3 with only 2 lines falls back to the key itself; an unknown key gives -1
        // and also falls back.
        return i >= 0 && i < lines.size() ? lines.get(i) : key;
    }
}
