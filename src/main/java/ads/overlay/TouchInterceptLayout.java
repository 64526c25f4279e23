/*
 * A RelativeLayout that passes every touch it sees during interception to a TouchGestureTracker
 * set up with the given action, label and tag. It never claims the event, so children still handle
 * the touches. Setting touchDisabled stops the tracking only.
 */
package ads.overlay;

import adsutil.TouchGestureTracker;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchGestureTracker gestureDetector;
    public boolean touchDisabled;

    public TouchInterceptLayout(Activity activity, String action, String label, String tag) {
        super(activity);
        TouchGestureTracker detector = new TouchGestureTracker(activity);
        detector.action = action;
        gestureDetector = detector;
        detector.label = label;
        gestureDetector.tag = tag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.touchDisabled) {
            this.gestureDetector.handleTouch(event);
        }
        return false;
    }
}
