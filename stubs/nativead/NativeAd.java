// Stand-in for Google Mobile Ads NativeAd (never filled here).
package nativead;

import ads.MediaContent;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract MediaContent getMediaContent();

    public abstract String getAdvertiser();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract Double getStarRating();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
