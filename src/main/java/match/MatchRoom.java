/*
 * Runs the two-step handshake for a friend game on a single database node. Host and guest each
 * watch that node through a Binding built with a MatchListener. onRoomChanged ignores values that
 * are not lists or that come from any other Binding.
 */
package match;

import com.brarelin.dame.MainActivity;

import database.Database;
import database.DbReference;

import dbcore.Binding;

import online.MatchListener;

import java.util.Arrays;
import java.util.List;

// A room for two friends at the node named by the host's player code. The host writes [1, gameKey] and
// waits; a guest answers [2, gameKey] and both start that game, the guest moving first.
public class MatchRoom {
    public final MainActivity activity;
    public boolean hosting;
    public Binding hostBinding;
    public Binding guestBinding;
    public String gameKey;

    public MatchRoom(MainActivity activity) {
        this.activity = activity;
    }

    public void join(String code, boolean host) {
        hosting = host;
        if (host) {
            // The pushed key names the shared game that both players will start.
            gameKey = Database.getInstance().getRootReference().push().getKey();
            // The host listens at activity.shareUrl rather than at code, and writes [1, gameKey]
            // there.
            hostBinding = new Binding(new MatchListener(this, 2), activity.shareUrl);
            ((DbReference) hostBinding.reference).setValue(Arrays.asList(1, gameKey));
        } else {
            guestBinding = new Binding(new MatchListener(this, 3), code);
        }
    }

    public void onRoomChanged(Binding source, Object value) {
        if (!(value instanceof List) || source != (hosting ? hostBinding : guestBinding)) {
            return;
        }
        List room = (List) value;
        if (hosting && room.equals(Arrays.asList(2, gameKey))) {
            // Detaching before clearing the node keeps this Binding from receiving its own null
            // write.
            source.detach();
            ((DbReference) source.reference).setValue(null);
            activity.startGameSession(gameKey, 1, false);
        } else if (!hosting && room.get(0).equals(1)) {
            // The guest also detaches first, then answers with whatever key the host wrote.
            source.detach();
            ((DbReference) source.reference).setValue(Arrays.asList(2, room.get(1)));
            activity.startGameSession((String) room.get(1), 2, false);
        }
    }
}
