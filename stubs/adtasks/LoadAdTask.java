// Stand-in for the Google Mobile Ads background load task: it loads through the loader, which never fills.
package adtasks;

import adclient.RequestData;
import adclient.RequestParcels;
import ads.AdLoader;

import android.os.RemoteException;

public class LoadAdTask implements Runnable {
    private final AdLoader loader;
    private final RequestData request;

    public LoadAdTask(int kind, AdLoader loader, RequestData request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.loader.zzg(RequestParcels.create(loader.context, request));
        } catch (RemoteException e) {
        }
    }
}
