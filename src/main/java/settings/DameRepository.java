/*
 * Writes single values into the app's default SharedPreferences. Each put opens its own editor,
 * and apply() updates memory at once and writes to disk in the background.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DameRepository {

    private final SharedPreferences prefs;

    public DameRepository(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
