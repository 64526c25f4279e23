// Stand-in for Firebase Analytics: events are logged and not kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public final Sink a = new Sink();

    /**
     * A new instance per call, unlike Firebase's single shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static class Sink {
        public void zza(String name, Bundle params) {
            Log.d("FA", name + params);
        }
    }
}
