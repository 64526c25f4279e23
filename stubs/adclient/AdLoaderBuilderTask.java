// Stand-in for the Google Mobile Ads task that makes an AdLoader.Builder's remote builder.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbqk;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, zzbqk adapterCreator) {
    }

    public Object run(Context context, boolean remote) {
        return new AdLoaderBuilder();
    }
}
