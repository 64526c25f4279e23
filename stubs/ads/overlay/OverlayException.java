// Stand-in for the Mobile Ads overlay exception (thrown when an ad web view has no parent).
package ads.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
