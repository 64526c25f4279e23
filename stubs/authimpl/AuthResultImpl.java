// Stand-in for Firebase Auth (AuthResult implementation).
package authimpl;

public class AuthResultImpl {
    public final AuthUserImpl user;

    public AuthResultImpl(AuthUserImpl user) {
        this.user = user;
    }
}
