/*
 * Reacts when the sign-in task finishes. It hands the activity's current auth user on only when
 * the task succeeded and that user is non-null.
 */
package listeners;

import authcore.AuthUser;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Kind 28: the anonymous sign-in finished; a signed-in user makes the player's online profile.
public class AuthCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    /**
     * kind and user are not kept; the user is read from activity.auth when the task completes.
     */
    public AuthCompleteListener(int kind, MainActivity activity, AuthUser user) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && activity.auth.f != null) {
            activity.onUserChanged(activity.auth.f);
        }
    }
}
