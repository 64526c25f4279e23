/*
 * Immutable options value with an enabled flag and a label, both copied from a TaskWorker at
 * construction. DEFAULT comes from a worker whose enabled is set to false. equals and hashCode use
 * the same fields, so equal instances hash alike.
 */
package authapi;

import calendar.style.TaskWorker;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

public final class AuthOptions implements e_2 {
    public static final AuthOptions DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        TaskWorker taskWorker = new TaskWorker(10);
        taskWorker.enabled = Boolean.FALSE;
        // Only enabled is set here, so DEFAULT's label is whatever TaskWorker(10) leaves in that
        // field.
        DEFAULT = new AuthOptions(taskWorker);
    }

    public AuthOptions(TaskWorker taskWorker) {
        // Unboxing a null enabled throws NullPointerException, and a non-Boolean value throws
        // ClassCastException; a null label is accepted.
        this.enabled = ((Boolean) taskWorker.enabled).booleanValue();
        this.label = (String) taskWorker.label;
    }

    @Override // com.google.android.gms.common.api.e_2
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) obj;
        authOptions.getClass();
        // The constant first term matches the null first slot that hashCode hashes.
        return J_2.m(null, null) && this.enabled == authOptions.enabled && J_2.m(this.label, authOptions.label);
    }

    @Override // com.google.android.gms.common.api.e_2
    public final int hashCode() {
        // A null label adds 0 to the hash, the same as the fixed null slot.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }
}
