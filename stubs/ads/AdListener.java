// Stand-in for Google Mobile Ads AdListener.
package ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
