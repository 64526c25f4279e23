// Stand-in for AndroidX WindowDecorActionBar: holds the decor toolbar (i) of the platform action bar.
package e;

import android.app.ActionBar;

import androidx.appcompat.widget.l4_2;

public class z0_2 {

    public l4_2 i;
    public boolean l;

    public z0_2(ActionBar bar) {
        i = new l4_2(bar);
    }
}
