// Stand-in for Google Mobile Ads AdView (banner).
package ads;

import android.content.Context;

public class BannerView extends BaseAdView {
    public BannerView(Context context) {
        super(context);
    }
}
