// Stand-in for the Google Mobile Ads debug log.
package util;

import android.util.Log;

public class DebugLog {
    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
