// Stand-in for AndroidX PreferenceGroup: preferences in the order added.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import e1.b0_2;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {

    private final List<Preference> children = new ArrayList<>();
    private b0_2 manager;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean O(Preference preference) {
        preference.order = children.size();
        children.add(preference);
        if (manager != null) preference.y(manager);
        return true;
    }

    /**
     * Searches direct children only, while AndroidX also looks inside nested groups.
     */
    public Preference P(CharSequence key) {
        for (Preference child : children) {
            if (TextUtils.equals(child.key, key)) return child;
        }
        return null;
    }

    public int getPreferenceCount() {
        return children.size();
    }

    public Preference getPreference(int index) {
        return children.get(index);
    }

    @Override
    public void y(b0_2 manager) {
        this.manager = manager;
        for (Preference child : children) child.y(manager);
    }
}
