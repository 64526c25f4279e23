/*
 * Picks a move for one side. bestMove asks MoveGenerator for the root options, shuffles them, then
 * searches them one ply deeper on each pass through search. search recurses on positions built by
 * play and scores its leaves with evaluate. Sides are 1 and 2, and 3 - side switches between them.
 * The nodes counter is shared by every pass and every call on one Engine, so the budget test sees
 * all the work done so far.
 */
package ai;

import ads.overlay.MoveGenerator;
import app.view.Bounds;
import boardmodel.BoardSquares;
import modes.ModeLabel;
import moves.MoveSequence;
import moves.MoveStep;
import options.FeatureFlags;
import scoring.BoardSnapshot;
import state.Snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

// The computer player: alpha-beta search over the legal moves the rules give, to the depth of the
// mode's strength (deepened step by step while the node budget lasts), on material with kings worth
// three men; ties go to a seeded random order.
public final class Engine {
    /**
     * Score of a won position. search adds the remaining depth, so a win found sooner scores
     * higher: WIN + 3 beats WIN + 1.
     */
    static final int WIN = 100000;
    /**
     * Once nodes reaches this, no further pass starts. A pass past depth 1 that reaches it partway
     * through is thrown away.
     */
    static final int BUDGET = 60000;

    public final BoardSnapshot board;
    public final int depth;
    public final Random random;
    public int moveCount;
    int nodes;

    public Engine(BoardSnapshot board, ModeLabel mode, int seed) {
        this.board = board;
        // Maximum number of plies bestMove searches.
        this.depth = mode.getSpanSize();
        // The seed fixes the shuffle order, and with it which of several equally scored moves is
        // chosen.
        this.random = new Random(seed);
    }

    // One of the legal moves of side, or null when it has none.
    public MoveSequence bestMove(FeatureFlags flags, int side) {
        MoveGenerator rules = new MoveGenerator(3);
        rules.handler = flags;
        List moves = new ArrayList(rules.findMoves(board, side));
        // Left for callers: the number of root options in the last bestMove call.
        moveCount = moves.size();
        if (moves.isEmpty()) {
            return null;
        }
        // Only a strictly higher value replaces the best move, so the first among equals wins;
        // shuffling makes that first one random.
        Collections.shuffle(moves, random);
        MoveSequence best = (MoveSequence) moves.get(0);
        // A pass at depth 1 is never cut off by the budget break below, because that break
        // requires d > 1.
        for (int d = 1; d <= depth && nodes < BUDGET; d++) {
            MoveSequence found = null;
            // Starts below every reachable score, since the lowest is -WIN minus a small depth, so
            // the first move searched always becomes found.
            int alpha = -WIN * 2;
            for (Object move : moves) {
                // Negamax: the child is scored from the opponent's view, so its value is negated
                // and the window is flipped; the root's upper bound stays open at 2 * WIN.
                int value = -search(rules, play(board, (MoveSequence) move), 3 - side, d - 1, -WIN * 2, -alpha);
                // A pass cut short has compared only some of the moves, so found is dropped and
                // best keeps the previous depth's choice.
                if (nodes >= BUDGET && d > 1) {
                    found = null;
                    break;
                }
                if (value > alpha) {
                    alpha = value;
                    found = (MoveSequence) move;
                }
            }
            if (found != null) {
                best = found;
                // the best move first, so that the next depth cuts more
                moves.remove(best);
                moves.add(0, best);
            }
        }
        return best;
    }

    /**
     * Returns the value of position for side, the player to move. It searches depth more plies
     * inside the window alpha..beta and stops once alpha reaches beta.
     */
    int search(MoveGenerator rules, BoardSnapshot position, int side, int depth, int alpha, int beta) {
        nodes++;
        // countPieces puts side 1 at index 0 and side 2 at index 1, so for side 2 own is count[1]
        // and other is count[0].
        int[] count = position.countPieces();
        int own = count[side - 1];
        int other = count[2 - side];
        // the game ends when a side has one piece or less, the one with more pieces winning
        if (own <= 1 || other <= 1) {
            // Equal counts, for example one piece each, score as a loss for the side to move.
            return own > other ? WIN + depth : -WIN - depth;
        }
        List moves = rules.findMoves(position, side);
        if (moves.isEmpty()) {
            // A side with no legal move loses.
            return -WIN - depth;
        }
        // The end tests run first, so a leaf at depth 0 still scores a finished game as a win or
        // loss rather than by material.
        if (depth <= 0) {
            return evaluate(position, side);
        }
        for (Object move : moves) {
            int value = -search(rules, play(position, (MoveSequence) move), 3 - side, depth - 1, -beta, -alpha);
            if (value > alpha) {
                alpha = value;
                if (alpha >= beta) {
                    // Cut-off: the opponent already has a better line elsewhere, so the remaining
                    // moves cannot change the result.
                    break;
                }
            }
        }
        return alpha;
    }

    // men 100 and a little for each row advanced, kings 300; from side's view
    static int evaluate(BoardSnapshot position, int side) {
        int score = 0;
        for (Object square : ((BoardSquares) position.board).squares) {
            Bounds b = (Bounds) square;
            // Code 1 gains with its row, code 2 with the rows it has left before row 0, and any
            // code of 3 or more counts as a king. On size 8, a 2 on row 5 is worth 100 + 2 * (8 -
            // 1 - 5) = 104.
            int value = b.bottom == 1 ? 100 + 2 * b.top : b.bottom == 2 ? 100 + 2 * (position.size - 1 - b.top)
                    : b.bottom >= 3 ? 300 : 0;
            // Codes with the same parity as side belong to it: side 1 owns 1 and 3, side 2 owns 2
            // and 4. Empty squares add 0 either way.
            score += b.bottom > 0 && b.bottom % 2 == side % 2 ? value : -value;
        }
        return score;
    }

    // The position after move: the piece lands, captured pieces leave, a man on the far row is crowned.
    public static BoardSnapshot play(BoardSnapshot position, MoveSequence move) {
        // Every square is copied, so position stays unchanged and the search can play many moves
        // from it.
        Snapshot next = new Snapshot();
        next.size = position.size;
        next.cells = new ArrayList();
        for (Object square : ((BoardSquares) position.board).squares) {
            Bounds from = (Bounds) square;
            Bounds copy = new Bounds();
            copy.left = from.left;
            copy.top = from.top;
            copy.right = from.right;
            copy.bottom = from.bottom;
            next.cells.add(copy);
        }
        BoardSquares squares = new BoardSquares(next.cells);
        Bounds start = squares.get(move.first().from.left);
        int piece = start.bottom;
        // The start is emptied before the landing square is set, so a capture chain that ends
        // where it began keeps its piece.
        start.bottom = 0;
        if (move.capture) {
            for (Object step : move.steps) {
                // Each step of a capture names the square of the piece it jumps.
                squares.get(((MoveStep) step).captured.left).bottom = 0;
            }
        }
        Bounds end = squares.get(move.last().to.left);
        // Crowning: a 1 landing on row size - 1 becomes 3, and a 2 landing on row 0 becomes 4.
        // Kings and all other landings keep their code.
        end.bottom = piece == 1 && end.top == next.size - 1 ? 3 : piece == 2 && end.top == 0 ? 4 : piece;
        return new BoardSnapshot(next);
    }
}
