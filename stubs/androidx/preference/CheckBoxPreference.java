// Stand-in for AndroidX CheckBoxPreference: a row with a CheckBox; a tap toggles and stores it.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import e1.b0_2;

public class CheckBoxPreference extends Preference {

    private boolean checked;
    private CheckBox box;

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void y(b0_2 manager) {
        // Reads key plus order rather than the plain key AndroidX uses, and a null default reads
        // as false.
        checked = prefs().getBoolean(storageKey(), C != null && (Boolean) C);
    }

    @Override
    View widget() {
        box = new CheckBox(context);
        box.setClickable(false);
        box.setFocusable(false);
        box.setChecked(checked);
        return box;
    }

    @Override
    void onClick() {
        boolean value = !checked;
        if (callChangeListener(value)) {
            checked = value;
            prefs().edit().putBoolean(storageKey(), value).apply();
            box.setChecked(value);
        }
    }
}
