// Stand-in for the Google Mobile Ads AdLoader builder: keeps the ad listener for a loader that never fills.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbue;

public class AdLoaderBuilder {
    private AdListenerWrapper listener;

    /**
     * The listener is dropped in this stub, while the real builder registers it for loaded native
     * ads.
     */
    public void zzk(zzbue nativeListener) throws RemoteException {
    }

    public void zzl(AdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public EmptyAdLoader zze() throws RemoteException {
        EmptyAdLoader loader = new EmptyAdLoader(new EmptyLoaderStub());
        loader.listener = listener;
        return loader;
    }
}
