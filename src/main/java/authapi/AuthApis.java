/*
 * Builds the credentials and sign-in API descriptors in the static initializer, each from its own
 * h and a ClientBuilder with a distinct argument. Before either is made, PROXY_API is read so
 * ProxyApis is initialized first.
 */
package authapi;

import authclient.ClientBuilder;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth_api.zbl;

public abstract class AuthApis {
    public static final i_2 CREDENTIALS_API;
    public static final i_2 GOOGLE_SIGN_IN_API;

    static {
        h hVar = new h();
        h hVar2 = new h();
        // Arguments 3 and 4 keep these builders distinct from each other and from ProxyApis's 5.
        ClientBuilder clientBuilder = new ClientBuilder(3);
        ClientBuilder clientBuilder2 = new ClientBuilder(4);
        // Reading the field makes ProxyApis initialize first.
        i_2 proxyApi = ProxyApis.PROXY_API;
        CREDENTIALS_API = new i_2("Auth.CREDENTIALS_API", clientBuilder, hVar);
        GOOGLE_SIGN_IN_API = new i_2("Auth.GOOGLE_SIGN_IN_API", clientBuilder2, hVar2);
        new zbl();
    }
}
