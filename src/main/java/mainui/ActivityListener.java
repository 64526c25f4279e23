package mainui;

import com.brarelin.dame.MainActivity;

import dbcore.Binding;

import java.util.function.BiConsumer;

import nativead.NativeAd;

/**
 * Listens for a loaded native ad and, as a database listener, for the signed-in user's value.
 */
public final class ActivityListener implements NativeAd.OnNativeAdLoadedListener, BiConsumer<Binding, Object> {
    public final MainActivity a;

    public ActivityListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (a.isDestroyed() || a.isFinishing()) {
            ad.destroy();
            return;
        }
        if (a.nativeAd != null)
            a.nativeAd.destroy();
        a.nativeAd = ad;
    }

    @Override
    public void accept(Binding binding, Object value) {
        a.isReady = value != null;
    }
}
