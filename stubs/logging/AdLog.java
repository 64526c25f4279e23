// Stand-in for the Google Mobile Ads client log under its second name.
package logging;

import android.util.Log;

public class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
