/*
 * Loads the player's settings from the default SharedPreferences into plain fields and writes them
 * all back in one batch with save. The Store wraps the same prefs object that save edits. snapshot
 * builds a SettingsSnapshot in which only the move highlight follows the player; the board size
 * and the other two flags are fixed.
 */
package game;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ui.SettingsSnapshot;
import core.Store;

public final class GameSettings {
    public Store store;
    public Options options;
    public int theme, side, language;

    public GameSettings(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        store = new Store(prefs);
        // Defaults used when nothing is stored: language 4, side 0, theme 0, highlight and sound
        // on, and the other four options off.
        language = prefs.getInt(key(0), 4);
        side = prefs.getInt(key(1), 0);
        theme = prefs.getInt(key(2), 0);
        options = new Options();
        options.highlight = prefs.getBoolean(key(3), true);
        options.sound = prefs.getBoolean(key(4), true);
        options.confirm = prefs.getBoolean(key(5), false);
        options.coordinates = prefs.getBoolean(key(6), false);
        options.vibrate = prefs.getBoolean(key(7), false);
        options.flipped = prefs.getBoolean(key(8), false);
    }

    // The pref keys are hidden (all ""): each value is kept under its row's position in the settings list, negated so
    // that it stays apart from Activity3's values (kept under their positions) in the same file.
    private static String key(int row) {
        // Row 0 maps to key -1 and row 8 to -9, so the nine keys never collide with each other or
        // with any non-negative position.
        return String.valueOf(-1 - row);
    }

    /**
     * apply updates the in-memory prefs at once and writes to disk in the background, so later
     * reads see the new values straight away.
     */
    public final void save() {
        ((SharedPreferences) store.prefs).edit()
                .putInt(key(0), language)
                .putInt(key(1), side)
                .putInt(key(2), theme)
                .putBoolean(key(3), options.highlight)
                .putBoolean(key(4), options.sound)
                .putBoolean(key(5), options.confirm)
                .putBoolean(key(6), options.coordinates)
                .putBoolean(key(7), options.vibrate)
                .putBoolean(key(8), options.flipped)
                .apply();
    }

    public final SettingsSnapshot snapshot() {
        final SettingsSnapshot s = new SettingsSnapshot();
        s.boardSize = 8;
        s.assist = true;
        s.playOnDark = true;
        s.showMoves = options.highlight;
        return s;
    }

    public static final class Options {
        public boolean flipped, sound, highlight, confirm, coordinates, vibrate;
    }
}
