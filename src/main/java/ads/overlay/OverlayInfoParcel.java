/*
 * Holds the data for an ad overlay (strings, an optional Intent, a result listener and a
 * dismissible flag) and writes it to a Parcel as numbered fields between a begin and a finish
 * call. Each public constructor passes its listener through BinderWrapper as an IBinder, and the
 * full constructor turns that binder back into the listener. writeToParcel wraps it again, so the
 * listener crosses process boundaries as a binder. CREATOR supplies the reading side.
 */
package ads.overlay;

import ads.clicks.MultiCreator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import dynamicwrap.BinderWrapper;
import parcelio.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class OverlayInfoParcel extends BaseSafeParcelable {
    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new MultiCreator(16);
    public final String packageName;
    public final OverlayResultListener listener;
    public final String advertiser;
    public final Intent intent;
    public final String url;
    public final String body;
    public final String adUnitId;
    public final String callToAction;
    public final String title;
    public final boolean dismissible;

    public OverlayInfoParcel(Intent intent, OverlayResultListener listener) {
        // The intent-only form leaves every string null and dismissible false.
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(listener).asBinder(), false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginObject goes back to finishObject, so every field must be
        // written between the two calls.
        int header = ParcelWriter.beginObject(20293, dest);
        // Field ids 2 to 8 follow the order of the constructor's string parameters, and the
        // reading side must use the same ids.
        ParcelWriter.writeString(dest, 2, this.packageName, false);
        ParcelWriter.writeString(dest, 3, this.adUnitId, false);
        ParcelWriter.writeString(dest, 4, this.title, false);
        ParcelWriter.writeString(dest, 5, this.url, false);
        ParcelWriter.writeString(dest, 6, this.body, false);
        ParcelWriter.writeString(dest, 7, this.callToAction, false);
        ParcelWriter.writeString(dest, 8, this.advertiser, false);
        ParcelWriter.writeParcelable(dest, 9, this.intent, flags, false);
        ParcelWriter.writeBinder(dest, 10, new BinderWrapper(this.listener).asBinder());
        // The boolean is written as field 11 with a 4-byte header, followed by 1 for true or 0 for
        // false.
        ParcelWriter.writeHeader(dest, 11, 4);
        dest.writeInt(this.dismissible ? 1 : 0);
        ParcelWriter.finishObject(header, dest);
    }

    public OverlayInfoParcel(String packageName, String adUnitId, String title, String url,
                             String body, String callToAction, String advertiser, OverlayResultListener listener) {
        // Text-only form: no intent, and dismissible is false.
        this(packageName, adUnitId, title, url, body, callToAction, advertiser,
                null, new BinderWrapper(listener).asBinder(), false);
    }

    public OverlayInfoParcel(String packageName, String adUnitId, String title, String url,
                             String body, String callToAction, String advertiser,
                             Intent intent, IBinder listenerBinder, boolean dismissible) {
        this.packageName = packageName;
        this.adUnitId = adUnitId;
        this.title = title;
        this.url = url;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.intent = intent;
        // The listener is rebuilt from the binder, so both constructors end up storing it the same
        // way.
        this.listener = (OverlayResultListener) BinderWrapper.unwrap(BinderWrapper.fromBinder(listenerBinder));
        this.dismissible = dismissible;
    }
}
