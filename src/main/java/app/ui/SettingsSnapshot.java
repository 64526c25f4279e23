package app.ui;

import ads.clicks.AttributeArray;
import core.Store;
import model.Snapshot;

public final class SettingsSnapshot {
    public Store store;
    public SessionState state;
    public AttributeArray session;
    public int startPos, endPos, mode, flags;
    public final Snapshot snapshot() {
        final Snapshot s = new Snapshot();
        final boolean highlighted = state.highlighted, active = state.active, paused = state.paused;
        final int start = startPos, end = endPos;
        final boolean m = mode == 0;
        s.startPos = start;
        s.active = active;
        s.paused = paused;
        s.defaultMode = m;
        s.highlighted = highlighted;
        s.endPos = end;
        return s;
    }

}
