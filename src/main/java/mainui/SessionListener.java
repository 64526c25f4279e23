/*
 * Ignores every source other than activity.gameBinding and keeps track of whether that node has
 * held a value.
 */
package mainui;

import com.brarelin.dame.MainActivity;

import dbcore.Binding;

import java.util.function.BiConsumer;

// Listens at the node of the online game (gameBinding, resultBinding). When the game node, once there, is
// removed while the game is on, the opponent has left (the leaver clears it). The payloads on B are lost.
public class SessionListener implements BiConsumer<Binding, Object> {
    public final MainActivity activity;
    public boolean seen;

    public SessionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Binding source, Object value) {
        if (source != activity.gameBinding) {
            return;
        }
        // For example, a value followed by null while the session is active fires command 52 once.
        // A null that comes before any value, or while the session is inactive, does nothing.
        if (value != null) {
            seen = true;
        } else if (seen && activity.isSessionActive) {
            seen = false;
            activity.handleCommand(52);
        }
    }
}
