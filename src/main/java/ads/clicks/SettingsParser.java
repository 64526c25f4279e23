package ads.clicks;

import client.ClientHolder;
import com.google.android.gms.internal.measurement.zzna;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import listeners.ClientListener;
import model.Entry;
import params.Parameter;
import session.SessionConfig;
import settings.AppSettings;
import options.FeatureFlags;
import settings.SettingsReader;
import startup.StartHook;
import timing.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single class serves many interfaces, and kind selects what toString and get return.
 */
public final class SettingsParser implements SettingsSource, Continuation, SettingsReader, StartHook, ClientListener, TimeSource {
    public final int kind;

    @Override
    public AppSettings parseSettings(OverlayLauncher executor, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Missing keys fall back to defaults: 3600 s cache, 10 uploads per minute, backoff base
        // 1.2 with 60 s steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0D);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2D);
        int onDemandBackoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);


        SessionConfig session;
        // Without a session object, max_custom_exception_events is 8.
        if(json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            session = new SessionConfig(sessionJson.optInt("max_custom_exception_events", 8));
        } else {
            JSONObject sessionJson = new JSONObject();
            session = new SessionConfig(sessionJson.optInt("max_custom_exception_events", 8));
        }


        // Unlike session, features is required, and getJSONObject throws JSONException if it is
        // missing.
        JSONObject featuresJson = json.getJSONObject("features");
        // Report collection defaults to on, while ANR and build ID collection default to off.
        FeatureFlags features = new FeatureFlags(featuresJson.optBoolean("collect_reports", true), featuresJson.optBoolean("collect_anrs", false), featuresJson.optBoolean("collect_build_ids", false), 0);
        long expiresAt;
        // An explicit expires_at is used as given. Otherwise expiry is now plus cache_duration, so
        // 3600 gives now plus 3,600,000 ms.
        if(json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // The 1000L literal makes the multiplication long, so large cache durations cannot
            // overflow int.
            expiresAt = System.currentTimeMillis() + cacheDuration * 1000L;
        }

        return new AppSettings(expiresAt, session, features, onDemandUploadRate, onDemandBackoffBase, onDemandBackoffStepSeconds);
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Item must be an Entry, or this throws ClassCastException.
     */
    public int getCount(Object item) {
        return ((Entry) item).count;
    }

    public boolean isEnabled(Object item) {
        return ((Entry) item).enabled;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEvent(ClientHolder executor) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public String toString() {
        // Kinds 16 to 29, except 27, return fixed strings decoded with the platform default
        // charset. Every other kind falls back to Object.toString.
        switch (this.kind) {
            default:
                return super.toString();
            case 29:
                return new String(new byte[] { 116, 94, 51, 50, 70, 114, 44, 58, 20, 74, 22, 93, 88, 23, 54 });
            case 28:
                return new String(new byte[] { 127, 92, 54, 62, 67, 55, 62, 61, 17, 4 });
            case 26:
                return new String(new byte[]{122, 87, 38, 113, 93, 62, 44, 45, 80, 11, 47, 90, 69, 11, 54, 51, 117, 73, 39, 94, 55, 120});
            case 25:
                return new String(new byte[] { 111, 93, 39, 35, 13, 53, 44, 57, 21, 74, 8, 113, 17, 10, 32, 97, 59, 65, 50, 19, 32, 51, 9, 14, 57, 116, 81, 16, 38, 20, 118, 34, 11, 21, 92, 56, 98 });
            case 24:
                return new String(new byte[] { 102, 94, 55, 48, 94, 55, 109, 35, 17, 3, 53, 21, 114, 12, 61, 47, 48, 77, 50, 90, 60, 49, 70, 68, 110 });
            case 23:
                return new String(new byte[] { 121, 66, 34, 62, 67, 55, 35, 32, 80, 47, 47, 81, 84, 7, 115, 53, 61, 75, 102, 116, 51, 59, 13, 68 });
            case 22:
                return new String(new byte[] { 122, 87, 38, 113, 64, 51, 38, 49, 80, 46, 32, 88, 84, 67, 49, 36, 33, 90, 35, 65, 126, 118, 56, 6, 37, 59, 2, 33, 116, 25, 55, 40, 9, 84, 84, 118, 33, 89, 95, 55, 63, 89, 114, 57, 59, 80, 13, 40, 67, 84, 67, 38, 50, 117, 87, 41, 70, 32, 118, 26, 11, 52, 51, 31, 35, 122 });
            case 21:
                return new String(new byte[] { 121, 66, 34, 62, 67, 55, 35, 32, 80, 2, 32, 70, 17, 17, 54, 48, 32, 75, 53, 71, 114, 55, 72, 24, 37, 55, 16, 48, 55, 5, 120 });
            case 20:
                return new String(new byte[] { 111, 93, 39, 35, 13, 59, 35, 50, 31, 74, 40, 70, 17, 13, 60, 53, 117, 92, 35, 82, 54, 47 });
            case 19:
                return new String(new byte[] { 85, 83, 127, 48, 93, 34, 96, 36, 5, 8, 108, 7, 1, 80, 106, 112, 101, 26, 119, 10, 103, 98, 95, 91, 119, 99, 70, 107, 98, 88, 97, 117, 92, 65, 4, 98, 124, 15 });
            case 18:
                return new String(new byte[] { 101, 90, 51, 35, 72, 114, 12, 36, 0, 74, 13, 92, 95, 8, 115, 23, 60, 79, 102, 9 });
            case 17:
                return new String(new byte[] { 102, 94, 55, 48, 94, 55, 109, 55, 28, 3, 34, 94, 17, 23, 59, 36, 117, 76, 39, 80, 57, 118, 9, 13, 33, 51, 31, 100, 32, 2, 118, 38, 20, 29, 65, 120 });
            case 16:
                return new String(new byte[] { 121, 66, 34, 62, 67, 55, 35, 32, 80, 43, 34, 86, 84, 19, 39, 36, 49, 14, 2, 65, 51, 33 });
        }
    }

    @Override
    public Object get() {
        // Kinds 0, 1, 3 and 5 narrow the result to int before boxing. Kinds 2 and 4, and every
        // other kind, return the value unchanged.
        switch (this.kind) {
            default:
                return zzok.zzd();
            case 5:
                return (int) zzna.zzaa();
            case 4:
                return zzns.zzb();
            case 3:
                return (int) zzna.zzad();
            case 2:
                return zzpd.zzd();
            case 1:
                return (int) zzna.zzaj();
            case 0:
                return (int) zzna.zzaf();
        }
    }

    public SettingsParser(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 12. A null for either parameter throws NullPointerException.
     */
    public SettingsParser(Parameter first, Parameter second) {
        kind = 12;
        if (first == null) {
            throw null;
        } else if (second != null) {
            float f = 0.0F;
            if (!(0.0F <= f)) {
                throw new IllegalArgumentException();
            }
        } else {
            throw null;
        }
    }
}
