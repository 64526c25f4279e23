/*
 * Runs the pairing handshake in onSlotChanged, while HeartbeatTask refreshes the offer on a timer
 * and stop tears both down. joined, failed and accepted track how far the handshake got.
 * submitResult later adds finished games to two result sheets and stores the totals under uid.
 */
package online;

import com.brarelin.dame.MainActivity;

import database.Database;
import database.DbReference;

import dbcore.Binding;

import results.PairHolder;

import session.MatchResult;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;

// The player's online play: pairing with a random partner through one lobby slot, and the result sheets.
// Lobby values: [1, client, gameKey, time] an offer; [2, offering client, client] it is taken;
// [3, offering client, client] the offering side confirms, and both start gameKey.
// Hidden path names are all "", so the nodes are kept apart by the shape of their keys: the lobby
// is sessionId (the online board size), a room is a six-digit player code, a game a push key, a sheet a uid.
public class OnlineSession {
    public final MainActivity activity;
    public final String uid;
    public Database database = Database.getInstance();
    public PairHolder results;
    public String sessionId = String.valueOf(10);
    public String matchKey;
    public String clientId;
    public boolean joined;
    public boolean failed;
    public boolean accepted;
    /**
     * Volatile because HeartbeatTask reads it from the timer thread.
     */
    public volatile Object slot;
    public Binding binding;
    public Timer timer;
    public HeartbeatTask heartbeat;
    public String resultsKey;

    public OnlineSession(MainActivity activity, String uid) {
        this.activity = activity;
        this.uid = uid;
    }

    /**
     * The millisecond timestamp is what the 40-second freshness test in onSlotChanged measures
     * against.
     */
    public void offer() {
        ((DbReference) binding.reference).setValue(Arrays.asList(1, clientId, matchKey, new Date().getTime()));
    }

    public void onSlotChanged(Binding source, Object value) {
        // Changes from an older binding are dropped, and so is any change after joining or
        // failing; an empty slot counts as kind 0.
        if (source != binding || joined || failed) {
            return;
        }
        slot = value;
        List m = value instanceof List ? (List) value : null;
        int kind = m == null ? 0 : (Integer) m.get(0);
        // After taking someone's offer, only a confirmation matters. A kind 3 naming us starts the
        // game as turn 2, while a kind 3 naming another client or an emptied slot makes us offer
        // again; anything else is waited out.
        if (accepted) {
            if (kind == 3 && m.get(2).equals(clientId)) {
                start(2);
            } else if (kind == 3 || m == null) {
                // taken by another, or withdrawn
                accepted = false;
                offer();
            }
        } else if (kind == 2 && m.get(1).equals(clientId)) {
            ((DbReference) binding.reference).setValue(Arrays.asList(3, clientId, m.get(2)));
            // A kind 2 answer naming us means our offer was taken; after confirming it with kind 3
            // we start as turn 1.
            start(1);
        } else if (kind == 1 && !m.get(1).equals(clientId) && new Date().getTime() - (Long) m.get(3) < 40000L) {
            // Another client's offer younger than 40000 ms is taken: we adopt its game key and
            // answer with kind 2. For example, an offer posted at 1000000 and seen at 1030000 is
            // 30000 ms old and is taken; seen at 1045000 it is stale and falls to the branch
            // below.
            accepted = true;
            matchKey = (String) m.get(2);
            ((DbReference) binding.reference).setValue(Arrays.asList(2, m.get(1), clientId));
        } else if (kind != 1 || !m.get(1).equals(clientId)) {
            // Anything except our own offer, such as a stale offer or a handshake between other
            // clients, is overwritten by our offer.
            offer();
        }
    }

    /**
     * joined is set before stop, so stop leaves the lobby slot in place instead of clearing it.
     */
    private void start(int turn) {
        joined = true;
        stop();
        activity.startGameSession(matchKey, turn, false);
    }

    public void giveUp() {
        activity.setLoadingState(false);
        activity.showToast(activity.strings.get(new String(new byte[]{})), false);
    }

    /**
     * Cancels the heartbeat timer and detaches the listener. The lobby entry is deleted only when
     * we have not joined and the entry names this client at position 1, so an unanswered offer
     * does not stay behind.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        if (binding != null) {
            binding.detach();
            Object s = slot;
            slot = null;
            if (!joined && s instanceof List && clientId.equals(((List) s).get(1))) {
                ((DbReference) binding.reference).setValue(null);
            }
        }
    }

    // One finished online game: first is the sheet of all online games, second the one of this match.
    // abandoned: we left it, so the game node is cleared and the opponent is told.
    public void submitResult(int points, boolean abandoned, boolean won) {
        // Counts only in mode 34. total is created on the first call, and match is reused only
        // while sessionKey equals the key of the previous submission, so a new session starts from
        // a zero sheet while total keeps growing.
        if (activity.mode != 34) {
            return;
        }
        MatchResult total = results == null ? sheet() : (MatchResult) results.first;
        MatchResult match = activity.sessionKey.equals(resultsKey) ? (MatchResult) results.second : sheet();
        resultsKey = activity.sessionKey;
        // For example, a lastEventTime of 1000 and a current time of 1300 seconds add 300 to both
        // sheets.
        long seconds = new Date().getTime() / 1000L - activity.lastEventTime;
        for (MatchResult r : new MatchResult[]{total, match}) {
            r.points += points;
            r.count++;
            r.wins += won ? 1 : 0;
            r.abandoned += abandoned ? 1 : 0;
            r.time += seconds;
        }
        results = new PairHolder(total, match);
        // Only the total sheet is written, as five numbers under the player's uid.
        database.getReference(uid).setValue(Arrays.asList(total.points, total.count, total.wins, total.abandoned, total.time));
        if (abandoned) {
            activity.gameBinding.detach();
            database.getReference(activity.sessionKey).setValue(null);
        }
    }

    private MatchResult sheet() {
        MatchResult r = new MatchResult();
        r.title = activity.strings.get(new String(new byte[]{}));
        r.message = activity.strings.get(new String(new byte[]{}));
        return r;
    }
}
