// Stand-in for Google Mobile Ads InterstitialAdLoadCallback.
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
