// Stand-in for Play services measurement flags: every flag is off.
package com.google.android.gms.internal.measurement;

public class zzns {
    public static boolean zza() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zzb() {
        return false;
    }
}
