// Stand-in for Google Mobile Ads AdLoader: its context and the loader it drives.
package ads;

import adclient.EmptyAdLoader;

import android.content.Context;

public class AdLoader {
    public final Context context;
    public final EmptyAdLoader loader;

    public AdLoader(Context context, EmptyAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
