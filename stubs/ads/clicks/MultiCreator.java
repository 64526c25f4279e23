// Stand-in for a Google Mobile Ads parcel creator; the ad overlay is never opened here, so nothing is read back.
package ads.clicks;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiCreator implements Parcelable.Creator {
    public MultiCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
