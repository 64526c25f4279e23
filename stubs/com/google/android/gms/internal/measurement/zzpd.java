// Stand-in for Play services measurement flags: every flag is off.
package com.google.android.gms.internal.measurement;

public class zzpd {
    public static boolean zzb() {
        return false;
    }

    public static boolean zzg() {
        return false;
    }

    public static boolean zzh() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }
}
