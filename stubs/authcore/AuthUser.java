// Stand-in for Firebase Auth (FirebaseUser).
package authcore;

public abstract class AuthUser {
    public abstract boolean isAnonymous();
}
