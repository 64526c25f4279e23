/*
 * Stores a loaded interstitial on the activity. On both load success and load failure it clears
 * isAdLoading, so a new load can start. When the ad is dismissed or fails to show, resume drops
 * the ad, requests the next one if consent allows ads, and continues with the step that matches
 * activity.pendingAction.
 */
package mainui;

import ads.FullScreenContentCallback;
import ads.LoadAdError;

import com.brarelin.dame.MainActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import options.FeatureFlags;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        activity.isAdLoading = false;
        // Both outcomes of showing the ad go through resume, so the game flow continues even when
        // the ad cannot be shown.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                resume();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(LoadAdError error) {
                resume();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
        activity.isAdLoading = false;
    }

    // Goes on with what the ad was shown before: the step each show site takes when there is no ad (pendingAction is
    // the old gameType when showInterstitialThen showed it, so any other value starts the game it set up).
    final void resume() {
        // Clearing the field first lets loadInterstitial put a fresh ad into the same field.
        activity.interstitialAd = null;
        if (activity.consentInfo.canRequestAds())
            activity.loadInterstitial();
        // For example, pendingAction 16 hosts a friend room, while an unlisted value such as 3
        // starts game type 2 in the current mode.
        switch (activity.pendingAction) {
            case 82:
                activity.startNewGame(79, 82);
                return;
            case 16:
                activity.hostFriendRoom();
                return;
            case 95:
                activity.handleCommand(14);
                return;
            case 21:
                activity.handleCommand(39);
                return;
            case 26:
                activity.boardView.startGame(false, 26, activity.mode, 1, activity.gameSetup, new FeatureFlags(activity.settings));
                return;
            default:
                activity.startNewGame(2, activity.mode);
        }
    }
}
