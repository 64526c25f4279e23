/*
 * Holds what a game needs to apply the rules and talk to the other side: the board view, host
 * callbacks, strings, an executor, and a MoveGenerator whose handler is the given FeatureFlags.
 * toIndex turns a received square number into a board index. sendMove trims a local move before
 * passing it to the host's session controller.
 */
package match;

import ads.overlay.MoveGenerator;
import ai.Engine;
import board.BoardEngine;
import app.ui.SettingsSnapshot;
import boardview.BoardView;
import com.brarelin.dame.MainActivity;
import contracts.BoardCallbacks;
import contracts.StringProvider;
import options.FeatureFlags;

import java.util.ArrayList;
import java.util.concurrent.Executor;

// The game's link to the rules, the computer player and the other player's board.
public final class MoveCodec {
    public final BoardView boardView;
    public final BoardCallbacks host;
    public final StringProvider strings;
    public final Executor executor;
    public final MoveGenerator rules = new MoveGenerator(3);
    public final SettingsSnapshot settings;
    public final int mode;
    public final ArrayList moveLog = new ArrayList();
    public int drawCounter;
    public Engine engine;

    public MoveCodec(BoardView boardView, BoardCallbacks host, StringProvider strings, Executor executor,
                     FeatureFlags flags, SettingsSnapshot settings, int mode) {
        this.boardView = boardView;
        this.host = host;
        this.strings = strings;
        this.executor = executor;
        this.rules.handler = flags;
        this.settings = settings;
        this.mode = mode;
    }

    // A square goes by its number in draughts notation: the playable squares counted from 1 along the rows
    // of the sender's board, which the other player sees turned half round, so from our bottom right.
    public int toIndex(int number) {
        BoardEngine board = boardView.engine;
        // Scanning down from the last index counts the playable squares starting at our bottom
        // right, so number 1 gives the highest index whose zone is not -1. A number larger than
        // the count of playable squares returns -1.
        for (int i = board.size * board.size - 1; i >= 0; i--) {
            if (board.squareAt(i).zone != -1 && --number == 0) {
                return i;
            }
        }
        return -1;
    }

    // In an online game, hands the local move (board indices) to the session; a removed piece alone
    // (100, x) waits and goes at the head of the next move.
    public void sendMove(ArrayList ids) {
        ArrayList<Integer> squares = new ArrayList<>();
        for (Object id : ids) {
            // Repeated consecutive ids collapse into one; for example, [9, 9, 14] becomes [9, 14].
            if (squares.isEmpty() || !squares.get(squares.size() - 1).equals(id)) {
                squares.add((Integer) id);
            }
        }
        if (boardView.engine.phase == 34 && !(squares.size() == 2 && squares.get(0) == 100)) {
            ((MainActivity) host).sessionController.send(squares);
        }
    }
}
