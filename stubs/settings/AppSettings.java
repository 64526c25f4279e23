// Stand-in for Crashlytics Settings.
package settings;

import options.FeatureFlags;
import session.SessionConfig;

public class AppSettings {
    public final long expiresAtMillis;
    public final SessionConfig session;
    public final FeatureFlags features;
    public final double onDemandUploadRate;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepSeconds;

    public AppSettings(long expiresAtMillis, SessionConfig session, FeatureFlags features,
            double onDemandUploadRate, double onDemandBackoffBase, int onDemandBackoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRate = onDemandUploadRate;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepSeconds = onDemandBackoffStepSeconds;
    }
}
