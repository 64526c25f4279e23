// Stand-in for the Mobile Ads ad web view interface: the view members the overlay code calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface zzcgm {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Object zzE();

    View zzF();

    void zzao(boolean value);
}
