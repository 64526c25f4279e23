// Stand-in for the Google Mobile Ads activity utilities.
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtils {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    // Result 5: the URI was opened.
    public static int openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    public static void configureIntent(Context context, Intent intent) {
    }
}
