// Stand-in for the Google Mobile Ads overlay result listener.
package ads.overlay;

public interface OverlayResultListener {
    void onOpenResult(int result);

    void onLaunchResult(boolean launched);
}
