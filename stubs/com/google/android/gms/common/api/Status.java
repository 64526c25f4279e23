// Stand-in for Play services Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int code;
    public final String message;

    /**
     * Resolution and connection result are dropped here, unlike Play services Status, which keeps
     * them.
     */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
    }
}
