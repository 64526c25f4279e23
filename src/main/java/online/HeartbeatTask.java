/*
 * Timer job bound to one OnlineSession. On each run it stops itself, abandons the search or
 * rewrites the session's own offer.
 */
package online;

import java.util.List;
import java.util.TimerTask;

// Runs on the session's timer while a random partner is sought: keeps our offer in the lobby fresh and
// gives up after 8 rounds (about two minutes).
public class HeartbeatTask extends TimerTask {
    public final OnlineSession session;
    public int rounds;

    public HeartbeatTask(OnlineSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        OnlineSession sn = session;
        if (sn.joined || sn.failed) {
            cancel();
            return;
        }
        // The count rises before the test, so runs 1 to 8 continue and the ninth fails the
        // session. giveUp goes through runOnUiThread because this code runs on the timer thread.
        if (++rounds > 8) {
            sn.failed = true;
            sn.stop();
            sn.activity.runOnUiThread(sn::giveUp);
            return;
        }
        // Only an offer still owned by this client is rewritten; its new timestamp keeps it inside
        // the 40-second window that other clients accept.
        Object slot = sn.slot;
        if (slot instanceof List && ((List) slot).get(0).equals(1) && sn.clientId.equals(((List) slot).get(1))) {
            sn.offer();
        }
    }
}
