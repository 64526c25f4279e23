// Stand-in for Firebase Auth (FirebaseUser implementation): an anonymous user with its uid.
package authimpl;

import authcore.AuthUser;

public class AuthUserImpl extends AuthUser {
    public final Info info = new Info();
    public boolean newUser = true;

    public AuthUserImpl(String uid) {
        info.uid = uid;
    }

    @Override
    public boolean isAnonymous() {
        return true;
    }

    public static class Info {
        public String uid;
    }
}
