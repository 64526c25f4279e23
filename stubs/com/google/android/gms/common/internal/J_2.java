// Stand-in for Play services' Preconditions: j = checkNotNull(reference, message).
package com.google.android.gms.common.internal;

public final class J_2 {
    /**
     * Returns nothing, unlike Play services checkNotNull, which returns the reference.
     */
    public static void j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
