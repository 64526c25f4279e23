/*
 * Registered as enabled from the start, this callback sends every back press to the activity's
 * handleBackAction instead of the default back behaviour.
 */
package mainui;

import androidx.activity.OnBackPressedCallback;

import com.brarelin.dame.MainActivity;

public final class BackCallback extends OnBackPressedCallback {

    public final MainActivity activity;

    public BackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.handleBackAction();
    }
}
