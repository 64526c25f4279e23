// Stand-in for the Google Mobile Ads wrapper around an AdListener.
package adclient;

import ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
