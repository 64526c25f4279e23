package ads.overlay;

import adsutil.AdLog;

import android.app.Activity;
import android.os.Bundle;

/**
 * Creates the overlay unless its type is 4. Type 4 is logged as an invalid overlay, records
 * overlayState 4 and finishes the activity without running the base creation.
 */
public final class TypedOverlayActivity extends BaseOverlayActivity {
    public final int overlayType;

    public TypedOverlayActivity(Activity activity, int type) {
        super(activity);
        this.overlayType = type;
    }

    @Override
    public void onOverlayCreate(Bundle bundle) {
        switch (overlayType) {
            case 4:
                AdLog.debug("AdOverlayParcel is null or does not contain valid overlay type.");
                this.overlayState = 4;
                this.activity.finish();
                return;
            default:
                super.onOverlayCreate(bundle);
        }
    }
}
