// Stand-in for Play services measurement limits: none set.
package com.google.android.gms.internal.measurement;

public class zzna {
    public static long zzaa() {
        return 0L;
    }

    public static long zzad() {
        return 0L;
    }

    public static long zzaf() {
        return 0L;
    }

    public static long zzaj() {
        return 0L;
    }
}
