// Stand-in for Google Mobile Ads AdOverlay activity delegate: its state and the activity it runs in.
package ads.overlay;

import android.app.Activity;

public class BaseOverlayActivity {
    public int overlayState;
    public Activity activity;
}
