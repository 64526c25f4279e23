// Stand-in for UMP ConsentInformation: the update succeeds on the main looper, after which ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import consent.ConsentParams;

public class zzj {
    private volatile boolean updated;

    /**
     * Never calls the failure listener, unlike UMP, whose update can fail.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return updated;
    }
}
