// Stand-in for the Mobile Ads client log (debug level), as MoveGenerator's looper provider calls it.
package adsutil;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
