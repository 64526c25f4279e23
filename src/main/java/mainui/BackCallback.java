package mainui;

import androidx.activity.OnBackPressedCallback;

import com.brarelin.dame.MainActivity;

public final class BackCallback extends OnBackPressedCallback {

    public final MainActivity a;

    public BackCallback(MainActivity a) {
        super(true);
        this.a = a;
    }

    @Override
    public final void handleOnBackPressed() {
        a.handleBackAction();
    }
}
