// Stand-in for Play Core ReviewManager: no Play Store here, so there is no review service.
package review;

import adclient.PlayLogger;

import android.content.Context;

import playservice.ServiceConnector;

public class ReviewManager {
    public static final PlayLogger LOG = new PlayLogger(ReviewManager.class.getSimpleName());
    public final String packageName;
    public final ServiceConnector service = null;

    public ReviewManager(Context context) {
        packageName = context.getPackageName();
    }
}
