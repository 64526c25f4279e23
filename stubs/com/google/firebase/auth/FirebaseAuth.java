// Stand-in for Firebase Auth (FirebaseAuth): anonymous sign-in only, done at once with a local random uid.
package com.google.firebase.auth;

import authcore.AuthCallback;
import authcore.AuthUser;
import authimpl.AuthResultImpl;
import authimpl.AuthUserImpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.security.SecureRandom;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    public Object a;
    public Backend e = new Backend();
    public AuthUser f;
    public String i;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    // the sign-in backend: creates an anonymous user with a random uid
    public static class Backend {
        /**
         * App and tenant id are ignored and the user is made locally, not by the Firebase Auth
         * server.
         */
        public Task zza(Object app, AuthCallback callback, String tenantId) {
            AuthUserImpl user = new AuthUserImpl(new BigInteger(130, new SecureRandom()).toString(36));
            callback.onSignedIn(user);
            return Tasks.forResult(new AuthResultImpl(user));
        }
    }
}
