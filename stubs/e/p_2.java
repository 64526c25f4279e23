// Stand-in for AndroidX AppCompatActivity (as Activity3 names it): the platform fragment manager and action bar.
package e;

import android.app.ActionBar;

import androidx.fragment.app.l0_2;

public class p_2 extends compat.BaseActivity {

    public l0_2 m() {
        return new l0_2(getFragmentManager());
    }

    public z0_2 p() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new z0_2(bar);
    }
}
