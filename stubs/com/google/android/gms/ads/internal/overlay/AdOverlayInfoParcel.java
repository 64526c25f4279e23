// Stand-in for Google Mobile Ads AdOverlayInfoParcel (the ad overlay is never opened here).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;

import ads.overlay.OverlayCallback;
import ads.overlay.OverlayInfoParcel;
import client.AdClickListener;
import com.google.android.gms.internal.ads.zzdgn;
import safeparcel.BaseSafeParcelable;

public class AdOverlayInfoParcel extends BaseSafeParcelable {
    public OverlayInfoParcel a;
    public AdClickListener b;
    public Object c;
    public ActivityHolder d;
    public OverlayCallback q;
    public int s;
    public Options u;
    public zzdgn C;

    public interface ActivityHolder {
        Activity zzi();
    }

    public static class Options {
        public boolean d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        a.writeToParcel(dest, flags);
    }
}
