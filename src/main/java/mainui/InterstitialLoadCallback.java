package mainui;

import ads.FullScreenContentCallback;
import ads.LoadAdError;

import com.brarelin.dame.MainActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import options.FeatureFlags;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity a;

    public InterstitialLoadCallback(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        a.interstitialAd = ad;
        a.isAdLoading = false;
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
        a.interstitialAd = null;
        a.isAdLoading = false;
    }

    // Goes on with what the ad was shown before: the step each show site takes when there is no ad (pendingAction is
    // the old gameType when showInterstitialThen showed it, so any other value starts the game it set up).
    final void resume() {
        a.interstitialAd = null;
        if (a.consentInfo.canRequestAds())
            a.loadInterstitial();
        switch (a.pendingAction) {
            case 82:
                a.startNewGame(79, 82);
                return;
            case 16:
                a.hostFriendRoom();
                return;
            case 95:
                a.handleCommand(14);
                return;
            case 21:
                a.handleCommand(39);
                return;
            case 26:
                a.boardView.startGame(false, 26, a.mode, 1, a.gameSetup, new FeatureFlags(a.settings));
                return;
            default:
                a.startNewGame(2, a.mode);
        }
    }
}
