// Stand-in for the UMP consent SDK entry point (UserMessagingPlatform.getConsentInformation).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    public static zza zza(Context context) {
        return new zza();
    }

    public zzj zzb() {
        return new zzj();
    }
}
