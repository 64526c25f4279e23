package callbacks;

import com.brarelin.dame.MainActivity;
import com.google.android.ump.ConsentInformation;

import mainui.AdInitTask;

public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity a;

    public ConsentSuccessListener(MainActivity a, int kind) {
        this.a = a;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (a.consentInfo.canRequestAds() && !a.hasStartedConsent.getAndSet(true))
            new Thread(new AdInitTask(a, 0)).start();
    }
}
