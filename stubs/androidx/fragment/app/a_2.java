// Stand-in for AndroidX BackStackRecord (FragmentTransaction): a platform transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {

    private final FragmentTransaction transaction;

    public a_2(l0_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    // op 2 = replace, 1 = add
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) transaction.replace(containerViewId, fragment, tag);
        else transaction.add(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
