// Stand-in for the Google Mobile Ads request parcel factory.
package adclient;

import android.content.Context;

public class RequestParcels {
    public static Object create(Context context, RequestData request) {
        return request;
    }
}
