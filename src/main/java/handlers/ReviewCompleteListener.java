package handlers;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When the review flow cannot start, the store page is opened instead.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivity a;

    public ReviewCompleteListener(int kind, MainActivity a, Object payload) {
        this.a = a;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful())
            a.handleLinkAction(96);
    }
}
