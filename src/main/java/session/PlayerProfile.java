/*
 * Sets up the signed-in player by writing into MainActivity's fields, not its own. The object
 * keeps no state, so only what the constructor does matters.
 */
package session;

import com.brarelin.dame.MainActivity;

import match.MatchRoom;

import online.OnlineSession;

// The signed-in player: online session, friend room, and the short player code others type to join.
public class PlayerProfile {

    public PlayerProfile(String uid, MainActivity activity) {
        activity.gameSession = new OnlineSession(activity, uid);
        activity.matchRoom = new MatchRoom(activity);
        // floorMod keeps even a negative hash in 0..899999, so the code always has six digits,
        // from 100000 to 999999, and the same uid always gives the same code.
        activity.shareUrl = String.valueOf(100000 + Math.floorMod(uid.hashCode(), 900000));
    }
}
