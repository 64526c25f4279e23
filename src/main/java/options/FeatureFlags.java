/*
 * Holds the rule switches for one game. The four-argument constructor sets three of them, and the
 * settings constructor derives those three from the board size; neither constructor sets
 * multiCapture, so it stays false.
 */
package options;

import game.GameSettings;

// Rules of a game. capturesOptional true: captures are optional and a missed capture is punished by
// huffing; false: captures are compulsory. preferLongest: only the longest chains are legal.
public final class FeatureFlags {
    public boolean largeBoard;
    public boolean multiCapture;
    public boolean preferLongest;
    public boolean capturesOptional;

    public FeatureFlags(boolean largeBoard, boolean capturesOptional, boolean preferLongest, int kind) {
        this.largeBoard = largeBoard;
        this.capturesOptional = capturesOptional;
        this.preferLongest = preferLongest;
    }

    // Offline games: the rules follow the board of the settings' snapshot; 10x10 as online
    // (compulsory, longest chain), 8x8 with optional captures and huffing.
    public FeatureFlags(GameSettings settings) {
        // Each argument reads a new snapshot. largeBoard true gives (true, false, true), and false
        // gives (false, true, false).
        this(settings.snapshot().largeBoard, !settings.snapshot().largeBoard, settings.snapshot().largeBoard, 1);
    }
}
