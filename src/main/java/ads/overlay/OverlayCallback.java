package ads.overlay;

public interface OverlayCallback {
    /**
     * Called when the overlay has been dismissed.
     */
    void onOverlayDismissed();
}
