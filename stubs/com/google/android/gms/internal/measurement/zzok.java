// Stand-in for Play services measurement flags: every flag is off.
package com.google.android.gms.internal.measurement;

public class zzok {
    public static boolean zzb() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }
}
