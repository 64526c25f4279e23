// Stand-in for a Google Mobile Ads click handler.
package com.google.android.gms.internal.ads;

public interface zzdgn {
    void zzdG();
}
