// Stand-in for a Google Mobile Ads switch: off.
package com.google.android.gms.internal.ads;

public class zzbfr {
    public static final zzbfr zzc = new zzbfr();

    public Object zze() {
        return Boolean.FALSE;
    }
}
