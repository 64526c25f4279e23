package ads.overlay;

public interface OverlayCallback {
    /**
     * Called after the overlay's intent has been launched.
     */
    void onLaunched();
}
