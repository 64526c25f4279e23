/*
 * Builds an AndroidX ListPreference from resolved texts, and grows its label and value arrays one
 * pair at a time.
 */
package builder;

import android.content.Context;

import androidx.preference.ListPreference;

import text.StringResolver;

import java.util.Arrays;

public class ListPreferenceBuilder {

    public final ListPreference preference;
    public String[] entries = {}, entryValues = {};

    public ListPreferenceBuilder(Context context, String title, String key, String summary) {
        preference = new ListPreference(context, null);
        preference.L(StringResolver.resolve(title));
        preference.J(StringResolver.resolve(key));
        preference.K(StringResolver.resolve(summary));
        preference.W = StringResolver.resolve(title);
    }

    // the first value added is the default
    public void addEntry(String label, String value) {
        if (entries.length == 0) preference.C = StringResolver.resolve(value);
        // Each add copies both arrays one slot longer, so entries and entryValues always stay the
        // same length, with matching indexes for label and value.
        entries = Arrays.copyOf(entries, entries.length + 1);
        entryValues = Arrays.copyOf(entryValues, entryValues.length + 1);
        entries[entries.length - 1] = StringResolver.resolve(label);
        entryValues[entryValues.length - 1] = StringResolver.resolve(value);
    }
}
