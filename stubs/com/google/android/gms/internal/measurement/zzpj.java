// Stand-in for Play services measurement flags: every flag is off.
package com.google.android.gms.internal.measurement;

public class zzpj {
    public static boolean zza() {
        return false;
    }
}
