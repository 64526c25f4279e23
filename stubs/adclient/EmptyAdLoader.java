// Stand-in for the Google Mobile Ads ad loader: every load reports no fill on the main looper.
package adclient;

import ads.LoadAdError;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class EmptyAdLoader {
    public AdListenerWrapper listener;

    public EmptyAdLoader(EmptyLoaderStub stub) {
    }

    public void zzg(Object requestParcel) throws RemoteException {
        AdListenerWrapper wrapper = listener;
        if (wrapper != null)
            new Handler(Looper.getMainLooper()).post(() -> wrapper.listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
