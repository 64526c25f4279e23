// Stand-in for AndroidX Preference: one row (title, summary) of a preference screen, stored in the default SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import e1.b0_2;

public class Preference {

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public Object C;
    public OnPreferenceChangeListener e;
    public OnPreferenceClickListener n;
    final Context context;
    String key;
    CharSequence title, summary;
    int order;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        // Only the key is read from the XML attributes, while AndroidX also reads title, summary
        // and default value.
        if (attrs != null) key = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
    }

    public void L(CharSequence title) {
        this.title = title;
    }

    public void J(String key) {
        this.key = key;
    }

    public void K(CharSequence summary) {
        this.summary = summary;
    }

    public int getOrder() {
        return order;
    }

    // attached to the manager: subclasses load their stored value
    public void y(b0_2 manager) {
    }

    public void B() {
    }

    // The hidden keys are all empty here, so a row is stored under its key followed by its order.
    String storageKey() {
        return key + order;
    }

    SharedPreferences prefs() {
        // Always uses the default store, whatever name the manager was given, unlike AndroidX.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    boolean callChangeListener(Object newValue) {
        return e == null || e.onPreferenceChange(this, newValue);
    }

    void onClick() {
    }

    View widget() {
        return null;
    }

    public View row(Context context) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context), summaryView = new TextView(context);
        titleView.setText(title);
        summaryView.setText(summary);
        texts.addView(titleView);
        texts.addView(summaryView);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        View widget = widget();
        if (widget != null) row.addView(widget);
        row.setOnClickListener(v -> {
            onClick();
            // The listener's result is ignored and no intent is started afterwards, unlike
            // AndroidX.
            if (n != null) n.onPreferenceClick(this);
        });
        return row;
    }
}
