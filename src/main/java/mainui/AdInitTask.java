/*
 * Moves work to the UI thread by posting a kind 1 copy of itself. That copy loads the banner only
 * while the activity is alive and hasStartedLoad is already set.
 */
package mainui;

import com.brarelin.dame.MainActivity;

/**
 * kind 0 runs on the start thread and hands over to the UI thread; kind 1 loads the banner once the
 * first layout is done.
 */
public final class AdInitTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public AdInitTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.runOnUiThread(new AdInitTask(activity, 1));
        } else if (!activity.isFinishing() && !activity.isDestroyed() && activity.hasStartedLoad.get()) {
            activity.loadBannerAd();
        }
    }
}
