package app.ui;

// The settings one game is played with.
public final class SettingsSnapshot {
    public int boardSize;
    public boolean largeBoard;
    public boolean assist;
    public boolean showMoves;
    public boolean playOnDark;
    public int difficulty;
}
