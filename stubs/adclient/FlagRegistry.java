// Stand-in for the Google Mobile Ads flag registry: every flag is off.
package adclient;

import com.google.android.gms.internal.ads.zzbdq;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object zza(zzbdq flag) {
            return Boolean.FALSE;
        }
    }
}
