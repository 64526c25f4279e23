// Stand-in for AndroidX FragmentManager: wraps the platform one.
package androidx.fragment.app;

import android.app.FragmentManager;

public class l0_2 {

    final FragmentManager manager;

    public l0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
