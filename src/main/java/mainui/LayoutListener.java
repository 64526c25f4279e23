/*
 * Starts the banner load on the first global layout only. getAndSet marks hasStartedLoad even when
 * consent blocks ads, so later layouts never try again.
 */
package mainui;

import android.view.ViewTreeObserver;

import com.brarelin.dame.MainActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public LayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.hasStartedLoad.getAndSet(true) && activity.consentInfo.canRequestAds())
            activity.loadBannerAd();
    }
}
