// Stand-in for Firebase Auth (internal sign-in callback): makes the signed-in user current.
package authcore;

import com.google.firebase.auth.FirebaseAuth;

public class AuthCallback {
    public final FirebaseAuth auth;

    public AuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void onSignedIn(AuthUser user) {
        auth.f = user;
    }
}
