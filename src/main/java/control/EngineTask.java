/*
 * Asks the codec's engine for the best move, turns it into a list of squares and hands that list
 * to playMove on the UI thread.
 */
package control;

import board.BoardEngine;
import boardview.BoardView;
import com.brarelin.dame.MainActivity;
import match.MoveCodec;
import moves.MoveSequence;
import moves.MoveStep;
import options.FeatureFlags;

import java.util.ArrayList;

// Kind 0: searches the computer's move off the UI thread and plays it on the UI thread, unless the
// game changed meanwhile.
public final class EngineTask implements Runnable {
    public final MoveCodec codec;

    public EngineTask(MoveCodec codec, int kind) {
        this.codec = codec;
    }

    @Override
    public void run() {
        BoardView view = codec.boardView;
        // The board is taken before the search, so the UI-thread check can tell whether startGame
        // replaced it meanwhile.
        BoardEngine board = view.engine;
        MoveSequence move = codec.engine.bestMove((FeatureFlags) codec.rules.handler, 1);
        // With no move found, nothing is posted and the board is left as it is.
        if (move == null) {
            return;
        }
        ArrayList path = new ArrayList();
        // Same path format as tap: the start square, then each landing, so 9→18→27 gives [9, 18,
        // 27].
        path.add(move.first().from.left);
        for (Object step : move.steps) {
            path.add(((MoveStep) step).to.left);
        }
        ((MainActivity) codec.host).runOnUiThread(() -> {
            // A result is dropped if a new game began, the codec changed, play stopped, or it is
            // no longer side 1's turn.
            if (view.engine == board && board.codec == codec && board.running && board.turn == 1) {
                board.playMove(path);
            }
        });
    }
}
