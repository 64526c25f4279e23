// Stand-in for Play services ApiException.
package com.google.android.gms.common.api;

public class r_2 extends Exception {
    public final Status status;

    public r_2(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
