/*
 * Writes a failed native ad load to the debug log as the error code and message, tagged with this
 * class's simple name; nothing is retried.
 */
package mainui;

import ads.AdListener;
import ads.LoadAdError;

import android.util.Log;

import com.brarelin.dame.MainActivity;

public final class NativeAdListener extends AdListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(NativeAdListener.class.getSimpleName(), error.code + " " + error.message);
    }
}
