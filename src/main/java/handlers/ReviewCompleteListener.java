/*
 * Checks the outcome of the review flow and asks the activity to handle link action 96 when it
 * failed; kind and payload are ignored.
 */
package handlers;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When the review flow cannot start, the store page is opened instead.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public ReviewCompleteListener(int kind, MainActivity activity, Object payload) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // A successful task leads to no further action.
        if (!task.isSuccessful())
            activity.handleLinkAction(96);
    }
}
