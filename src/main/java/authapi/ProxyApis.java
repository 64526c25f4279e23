/*
 * Builds the single PROXY_API descriptor at class load from a fresh h and ClientBuilder(5).
 */
package authapi;

import authclient.ClientBuilder;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth.zzbt;

public abstract class ProxyApis {
    public static final i_2 PROXY_API;

    static {
        h hVar = new h();
        PROXY_API = new i_2("Auth.PROXY_API", new ClientBuilder(5), hVar);
        new zzbt();
    }
}
