// Stand-in for AndroidX ToolbarWidgetWrapper: display options (b) of the platform action bar.
package androidx.appcompat.widget;

import android.app.ActionBar;

public class l4_2 {

    private final ActionBar bar;
    public int b;

    public l4_2(ActionBar bar) {
        this.bar = bar;
        b = bar.getDisplayOptions();
    }

    public void a(int options) {
        b = options;
        bar.setDisplayOptions(options);
    }
}
