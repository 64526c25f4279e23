// Stand-in for AndroidX ListPreference: a tap opens a single-choice dialog; a pick is stored as its entry value.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import e1.b0_2;

import java.util.Arrays;

public class ListPreference extends Preference {

    public CharSequence W;
    public CharSequence[] c0, d0;
    private String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Q(CharSequence[] entries) {
        c0 = entries;
    }

    @Override
    public void y(b0_2 manager) {
        value = prefs().getString(storageKey(), (String) C);
    }

    @Override
    void onClick() {
        // Shows a platform AlertDialog directly, while AndroidX routes the dialog through the
        // preference fragment.
        new AlertDialog.Builder(context).setTitle(W)
                .setSingleChoiceItems(c0, Arrays.asList(d0).indexOf(value), (dialog, which) -> {
                    dialog.dismiss();
                    String picked = d0[which].toString();
                    if (callChangeListener(picked)) {
                        value = picked;
                        prefs().edit().putString(storageKey(), picked).apply();
                    }
                }).show();
    }
}
