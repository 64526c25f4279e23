// Stand-in for the Google Mobile Ads click listener.
package client;

public interface AdClickListener {
    void onAdClicked();
}
