// Stand-in for the Google Mobile Ads main-thread handler holder.
package adutil;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzftg;

public class AdUtil {
    public static final zzftg handler = new zzftg(Looper.getMainLooper());
}
