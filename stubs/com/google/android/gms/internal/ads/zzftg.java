// Stand-in for the Google Mobile Ads handler: a plain Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzftg extends Handler {
    public zzftg(Looper looper) {
        super(looper);
    }
}
