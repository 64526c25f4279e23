/*
 * Forwards database changes to their owner. kind decides whether the owner is cast to
 * OnlineSession or MatchRoom, so any kind other than 1 needs a MatchRoom owner.
 */
package online;

import dbcore.Binding;

import match.MatchRoom;

import java.util.function.BiConsumer;

// Kind 1: the lobby slot of an OnlineSession; kinds 2 (host) and 3 (guest): the node of a MatchRoom.
public class MatchListener implements BiConsumer<Binding, Object> {
    public final Object owner;
    public final int kind;

    public MatchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Binding source, Object value) {
        if (kind == 1) {
            ((OnlineSession) owner).onSlotChanged(source, value);
        } else {
            ((MatchRoom) owner).onRoomChanged(source, value);
        }
    }
}
