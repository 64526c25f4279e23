/*
 * Dialog without a title bar, since feature 1 is Window.FEATURE_NO_TITLE, filled with the frame
 * layout. The feature must be requested before setContentView, or Android throws.
 */
package screens;

import android.app.Dialog;
import android.content.Context;

import com.brarelin.dame.R;

// The dialog window every screen is bound into: a frame with title, close icon and content container.
public class DialogView extends Dialog {
    public DialogView(Context context) {
        super(context);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_frame);
    }
}
