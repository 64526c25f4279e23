// Stand-in for the Crashlytics settings JSON reader, merged with a value supplier.
package settings;

import ads.clicks.OverlayLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsReader {
    AppSettings parseSettings(OverlayLauncher launcher, JSONObject json) throws JSONException;

    Object get();
}
