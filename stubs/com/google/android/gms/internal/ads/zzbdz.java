// Stand-in for the Google Mobile Ads flag table.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbdz {
    public static final zzbdq zzkP = new zzbdq();
    public static final zzbdq zzex = new zzbdq();
    public static final zzbdq zzew = new zzbdq();

    public static void zza(Context context) {
    }
}
