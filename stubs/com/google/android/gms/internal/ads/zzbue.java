// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

import nativead.NativeAd;

public class zzbue {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbue(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
