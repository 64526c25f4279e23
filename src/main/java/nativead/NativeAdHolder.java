/*
 * Carries an inflated native ad view to populateNativeAd. The kind argument is not stored, so both
 * constructors give the same holder.
 */
package nativead;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHolder {
    public final NativeAdView adView;

    public NativeAdHolder(NativeAdView adView) {
        this.adView = adView;
    }

    public NativeAdHolder(NativeAdView adView, int kind) {
        this(adView);
    }
}
