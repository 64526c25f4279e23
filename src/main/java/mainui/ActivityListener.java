/*
 * Keeps at most one native ad on the activity, destroying the old one when a new one arrives. As a
 * database listener, it records whether the watched value exists.
 */
package mainui;

import com.brarelin.dame.MainActivity;

import dbcore.Binding;

import java.util.function.BiConsumer;

import nativead.NativeAd;

/**
 * Listens for a loaded native ad and, as a database listener, for the signed-in user's value.
 */
public final class ActivityListener implements NativeAd.OnNativeAdLoadedListener, BiConsumer<Binding, Object> {
    public final MainActivity activity;

    public ActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // An ad that arrives while the activity is finishing or already destroyed is destroyed at
        // once instead of being stored.
        if (activity.isDestroyed() || activity.isFinishing()) {
            ad.destroy();
            return;
        }
        if (activity.nativeAd != null)
            activity.nativeAd.destroy();
        activity.nativeAd = ad;
    }

    @Override
    public void accept(Binding binding, Object value) {
        activity.isReady = value != null;
    }
}
