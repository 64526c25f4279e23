/*
 * When run, passes the activity and the stored title, with the request's message and two button
 * texts, to the navigator's showMessage. The request's fields are read when the task runs, not
 * when it is built.
 */
package common;

import com.brarelin.dame.MainActivity;
import dialog.DialogRequest;

// Kind 23: show the navigator's current screen with the request's texts.
public final class UiTask implements Runnable {
    public final MainActivity activity;
    public final DialogRequest request;
    public final String title;

    public UiTask(MainActivity activity, DialogRequest request, String title, int kind, boolean flag) {
        this.activity = activity;
        this.request = request;
        this.title = title;
    }

    @Override
    public void run() {
        DialogRequest req = this.request;
        this.activity.navigator.showMessage(this.activity, this.title, req.message, req.first, req.second);
    }
}
