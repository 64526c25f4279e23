// Stand-in for AndroidX PreferenceManager: context (a), editor (d), no-commit flag (e), current screen (g).
package e1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public class b0_2 {

    public Context a;
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;

    public b0_2(Context context) {
        a = context;
    }

    public Preference a(CharSequence key) {
        return g == null ? null : g.P(key);
    }
}
