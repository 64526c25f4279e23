// Stand-in for Google Mobile Ads FullScreenContentCallback.
package ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
    }
}
