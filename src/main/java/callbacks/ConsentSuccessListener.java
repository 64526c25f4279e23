/*
 * After a successful consent update, starts ad setup on a new thread, once per activity and only
 * when ads may be requested.
 */
package callbacks;

import com.brarelin.dame.MainActivity;
import com.google.android.ump.ConsentInformation;

import mainui.AdInitTask;

public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // getAndSet(true) lets only the first success through, however often updates succeed.
        if (activity.consentInfo.canRequestAds() && !activity.hasStartedConsent.getAndSet(true))
            new Thread(new AdInitTask(activity, 0)).start();
    }
}
