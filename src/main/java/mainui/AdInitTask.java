package mainui;

import com.brarelin.dame.MainActivity;

/**
 * kind 0 runs on the start thread and hands over to the UI thread; kind 1 loads the banner once the
 * first layout is done.
 */
public final class AdInitTask implements Runnable {
    public final MainActivity a;
    public final int kind;

    public AdInitTask(MainActivity a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            a.runOnUiThread(new AdInitTask(a, 1));
        } else if (!a.isFinishing() && !a.isDestroyed() && a.hasStartedLoad.get()) {
            a.loadBannerAd();
        }
    }
}
