// Stand-in for the Crashlytics settings transform.
package settings;

import ads.clicks.OverlayLauncher;

import org.json.JSONObject;

public interface SettingsTransform {
    AppSettings buildConfig(OverlayLauncher launcher, JSONObject json);
}
