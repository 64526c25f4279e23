package mainui;

import android.view.ViewTreeObserver;

import com.brarelin.dame.MainActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity a;

    public LayoutListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onGlobalLayout() {
        if (!a.hasStartedLoad.getAndSet(true) && a.consentInfo.canRequestAds())
            a.loadBannerAd();
    }
}
