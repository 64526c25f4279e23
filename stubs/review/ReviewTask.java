// Stand-in for Play Core's review service calls; without a service (ReviewManager.service is null) none is made.
package review;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewTask implements Runnable {
    public ReviewTask(Object owner, TaskCompletionSource source, Object next, int kind) {
    }

    @Override
    public void run() {
    }
}
