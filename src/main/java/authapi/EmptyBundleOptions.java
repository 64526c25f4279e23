/*
 * Wraps a Bundle as an options value, and EMPTY shares one instance around a new Bundle. equals
 * checks that the bundles have the same size and the same key set, then passes each key's pair of
 * values to J_2.m. When a bundle is null, equals compares the references instead.
 */
package authapi;

import android.os.Bundle;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;
import java.util.Set;

public final class EmptyBundleOptions implements e_2 {
    public static final EmptyBundleOptions EMPTY = new EmptyBundleOptions(new Bundle());
    public final Bundle bundle;

    public EmptyBundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // com.google.android.gms.common.api.e_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyBundleOptions)) {
            return false;
        }
        Bundle bundle = ((EmptyBundleOptions) obj).bundle;
        Bundle bundle2 = this.bundle;
        // If either bundle is null, the code falls to the reference check: two nulls are equal,
        // and one null is not.
        if (bundle2 != null && bundle != null) {
            if (bundle2.size() != bundle.size()) {
                return false;
            }
            Set<String> setKeySet = bundle2.keySet();
            // The sizes already match, so holding all of the other's keys means the two key sets
            // are identical.
            if (!setKeySet.containsAll(bundle.keySet())) {
                return false;
            }
            for (String str : setKeySet) {
                if (!J_2.m(bundle2.get(str), bundle.get(str))) {
                    return false;
                }
            }
            return true;
        }
        return bundle2 == bundle;
    }

    @Override // com.google.android.gms.common.api.e_2
    public final int hashCode() {
        // A single-element array hashes as 31 plus the bundle's hashCode, so a null bundle gives
        // 31.
        return Arrays.hashCode(new Object[]{this.bundle});
    }
}
