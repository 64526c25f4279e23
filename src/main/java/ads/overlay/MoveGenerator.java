/*
 * Serves three unrelated roles, picked by constructor, and its four untyped fields hold different
 * objects in each role. As a RowListener it dismisses a Composer and forwards key presses to
 * MainActivity. As a draughts move generator, findMoves gathers the squares of one side and calls
 * addMoves recursively to build capture sequences. It then filters them by FeatureFlags and falls
 * back to addJumpMoves for plain moves. As a looper provider, obtainLooper starts one
 * HandlerThread and reference-counts its users under lock, while the zzcgm constructor lifts a
 * view out of its parent ViewGroup.
 */
package ads.overlay;

import ads.clicks.MultiComparator;

import adsutil.AdLog;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.view.Bounds;
import app.view.ResultEntry;
import boardmodel.BoardSquares;
import compose.Composer;
import directions.DirectionTable;
import report.ReportInfo;
import contracts.RowListener;
import scoring.BoardSnapshot;
import geometry.BoardMath;
import choices.ChoiceRequest;
import moves.MoveSequence;
import moves.MoveStep;
import menus.ChoiceOption;
import results.ResultHolder;
import options.FeatureFlags;

import com.brarelin.dame.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzftg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MoveGenerator implements RowListener {
    /**
     * For move generation these hold the DirectionTable, the FeatureFlags, the board size and the
     * table source. For the looper they hold the HandlerThread, its handler, the user count and
     * the monitor. For the zzcgm constructor they hold layout params, parent, child index and
     * zzE().
     */
    public Object handlerThread;
    public Object handler;
    public int activeCount;
    public Object lock;

    /**
     * Needs lock to be a Composer and handler a MainActivity; the dialog is dismissed first, then
     * activeCount and the pressed code go to onMenuCommand.
     */
    @Override
    public void onKeyPressed(int level) {
        ((Composer) this.lock).dismiss();
        ((MainActivity) this.handler).onMenuCommand(this.activeCount, level);
    }

    /**
     * No view is supplied, and the remaining listener callbacks below do nothing.
     */
    @Override
    public NativeAdView createNativeAdView() {
        return null;
    }

    @Override public void onLoginComplete(String message) {
    }

    @Override public void onTextSubmitted(String value) {
    }

    @Override public void onGameListUpdated(ArrayList items) {
    }

    @Override public void onInterstitialReady(ReportInfo event) {
    }

    @Override public void showChoiceDialog(ChoiceRequest response, int jobId, ChoiceOption config) {
    }

    @Override public void onSettingChanged(ChoiceOption config, List moves) {
    }

    /**
     * Appends every finished capture sequence reachable from position to moveSequences; nothing is
     * added when no capture exists. The first call passes null for previousMove and
     * currentSequence; each recursion passes the step just taken and its landing square. The board
     * in gameState is never changed, so captured pieces stay on it during the search.
     */
    public void addMoves(List<MoveSequence> moveSequences, int moveType, MoveStep previousMove,
                         MoveSequence currentSequence, Bounds position, BoardSnapshot gameState) {
        // While continuing a capture, the piece's kind comes from its starting square,
        // its coordinates from the current landing square.
        Bounds piece = position;
        // Collects every capture available from this square before any recursion, so each can
        // branch into its own sequence.
        ArrayList<MoveStep> nextSteps = new ArrayList<>();
        boolean continuing = previousMove != null;

        if (continuing) {
            int pieceIndex = currentSequence.first().from.left;
            piece = ((BoardSquares) gameState.board).get(pieceIndex);
        }

        gameState.getClass();
        // Kinds used here: 0 empty, 1 and 3 for side 1, 2 and 4 for side 2, with 3 and 4 moving as
        // kings.
        int pieceKind = piece.bottom;
        boolean isKing = pieceKind == 4 || pieceKind == 3;

        if (piece.bottom != 0) {
            ResultEntry anchor = null;
            if (continuing) {
                anchor = previousMove.direction;
            }
            // Every direction entry is tried for men and kings alike, so captures are searched
            // both ways, unlike the plain moves of addJumpMoves.
            for (ResultEntry candidate : (List<ResultEntry>) ((DirectionTable) this.handlerThread).entries) {
                if (anchor != null) {
                    int front = candidate.index;
                    // For a candidate with index 1, back is 3 and entries.get(2) is compared. For
                    // index 3, back would be 5, so it becomes 1 and entries.get(0) is compared.
                    int back = front + 2;
                    if (back > 4) {
                        back = front - 2;
                    }
                    DirectionTable tray = (DirectionTable) this.handlerThread;
                    int prev = back - 1;
                    ResultEntry prevEntry = (ResultEntry) tray.entries.get(prev);
                    // never jump back along the direction just used
                    if (anchor.index == prevEntry.index) {
                        continue;
                    }
                }

                // A man looks only at the adjacent square, since the loop repeats only for kings.
                // A king keeps walking over empty squares until it reaches the edge or a piece.
                int distance = 1;
                do {
                    ResultHolder delta = candidate.value;
                    int targetRow = delta.rowDelta() * distance + position.top;
                    int targetCol = delta.colDelta() * distance + position.right;
                    // activeCount holds the board size here; findMoves sets it before the first
                    // call.
                    if (!BoardMath.isInside(targetRow, targetCol, this.activeCount)) {
                        break;
                    }

                    // Incremented before the occupancy test, so the landing search below starts
                    // one square past the piece being jumped.
                    ++distance;
                    int targetIndex = targetRow * gameState.size + targetCol;
                    Bounds neighbor = ((BoardSquares) gameState.board).get(targetIndex);
                    int neighborKind = neighbor.bottom;

                    if (neighborKind != 0) {
                        // A piece of the moving side blocks the ray; only an opponent piece is
                        // taken. For moveType 1 that means kinds 2 or 4.
                        if ((moveType != 1 || neighborKind != 1 && neighborKind != 3)
                            && (moveType != 2 || neighborKind != 2 && neighborKind != 4)) {
                            int offset = 0;
                            while (true) {
                                // Example: a king on row 2 column 2 with delta (1,1) passes (3,3)
                                // and meets an opponent on (4,4) at distance 2, leaving distance
                                // at 3. It can then land on (5,5), then (6,6), adding one step for
                                // each empty square until the edge or an occupied square.
                                int steps = distance + offset;
                                int landingRow = delta.rowDelta() * steps + position.top;
                                int landingCol = delta.colDelta() * steps + position.right;
                                if (!BoardMath.isInside(landingRow, landingCol, this.activeCount)) {
                                    break;
                                }

                                int landingIndex = landingRow * gameState.size + landingCol;
                                Bounds landing = ((BoardSquares) gameState.board).get(landingIndex);
                                if (landing.bottom != 0) {
                                    break;
                                }

                                MoveStep step = new MoveStep();
                                step.from = position;
                                step.to = landing;
                                step.captured = neighbor;
                                step.capturedKind = neighbor.bottom;
                                step.direction = candidate;
                                nextSteps.add(step);
                                // A man takes only the first landing square behind the captured
                                // piece.
                                if (!isKing) {
                                    break;
                                }
                                ++offset;
                            }
                        }
                        // Any occupied square ends the ray, whether or not a capture was found on
                        // it.
                        break;
                    }
                } while (isKing);
            }
        }

        // A step is not extended if it takes the same square as the step just made, or repeats an
        // earlier capture of the same square from the same direction. Each other step extends a
        // new sequence and recurses from its landing square.
        if (continuing) {
            int stalled = 0;
            for (MoveStep nextMove : nextSteps) {
                MoveSequence expanded = new MoveSequence(currentSequence);
                ArrayList history = currentSequence.steps;
                if (((MoveStep) history.get(history.size() - 1)).captured.left == nextMove.captured.left) {
                    stalled++;
                    continue;
                }

                boolean revisited = false;
                for (MoveStep seen : (List<MoveStep>) expanded.steps) {
                    if (seen.captured.left == nextMove.captured.left
                        && seen.direction.index == nextMove.direction.index) {
                        revisited = true;
                        break;
                    }
                }

                if (!revisited) {
                    expanded.steps.add(nextMove);
                    this.addMoves(moveSequences, moveType, nextMove, expanded,
                            nextMove.to, gameState);
                } else {
                    stalled++;
                }
            }

            // When no step could extend the chain, including when none was found, this sequence is
            // finished and recorded. Example: three candidates that all fail the checks give
            // stalled 3 of 3. If even one recursed, that longer branch records itself instead.
            if (stalled == nextSteps.size()) {
                currentSequence.complete = true;
                moveSequences.add(currentSequence);
            }
        } else {
            // Each first capture starts its own sequence and the recursion decides where it ends,
            // so a piece with no capture contributes nothing.
            for (MoveStep step : nextSteps) {
                MoveSequence branch = new MoveSequence(true, isKing, step);
                this.addMoves(moveSequences, moveType, step, branch, step.to, gameState);
            }
        }
    }

    /**
     * Returns the legal move sequences for side moveType (1 or 2). A non-null cachedMoves on the
     * snapshot is returned as is and nothing is computed. lock must hold the DirectionTable, as
     * MoveGenerator(3) sets up, and handler must hold FeatureFlags once captures are found.
     */
    public List findMoves(BoardSnapshot gameState, int moveType) {
        FeatureFlags config = (FeatureFlags) this.handler;
        ArrayList<MoveSequence> moves = new ArrayList<>();
        // Points handlerThread at the direction table that addMoves and addJumpMoves read.
        this.handlerThread = (DirectionTable) this.lock;

        gameState.getClass();
        ArrayList<Integer> sourceIndexes = new ArrayList<>();
        int longest = 1;

        // Collects the square indexes of the moving side's pieces, using square.left as the board
        // index.
        for (Bounds square : (Iterable<Bounds>) ((BoardSquares) gameState.board).squares) {
            int value = square.bottom;
            int index = square.left;
            if (value == 1 || value == 3) {
                if (moveType == 1) {
                    sourceIndexes.add(index);
                }
            } else if ((value == 2 || value == 4) && moveType == 2) {
                sourceIndexes.add(index);
            }
        }

        List cachedMoves = (List) gameState.cachedMoves;
        if (cachedMoves == null) {
            this.activeCount = gameState.size;
            for (Integer index : sourceIndexes) {
                this.addMoves(moves, moveType, null, null,
                        ((BoardSquares) gameState.board).get(index), gameState);
            }

            ArrayList<MoveSequence> resolved = new ArrayList<>();
            if (!moves.isEmpty()) {
                // Keeps only the sequences with the most steps. Lengths 1, 3, 2, 3 give two
                // sequences of length 3; if every sequence has one step, all are kept since
                // longest starts at 1.
                if (config.preferLongest) {
                    for (MoveSequence sequence : moves) {
                        int length = sequence.steps.size();
                        if (length > longest) {
                            longest = length;
                            resolved.clear();
                        }
                        if (length == longest) {
                            resolved.add(new MoveSequence(sequence));
                        }
                    }
                    moves = resolved;
                } else {
                    boolean capturesOptional = config.capturesOptional;
                    // With captures optional and a jump pending, the captures are returned
                    // unfiltered. Otherwise every capture sequence is gathered into resolved,
                    // which here is all of moves.
                    if (!capturesOptional || !gameState.jumpPending) {
                        for (MoveSequence sequence : moves) {
                            if (sequence.capture) {
                                resolved.add(sequence);
                            }
                        }

                        // With mandatory captures and several candidates, shorter chains that are
                        // just the start of a longer chain are dropped.
                        if (!capturesOptional && resolved.size() > 1) {
                            resolved = new ArrayList<>();
                            // The prefix check below compares each sequence only with those still
                            // after it, so this sort order decides which duplicates are found.
                            Collections.sort(moves, new MultiComparator(3));

                            // drop capture sequences whose steps are a prefix of a longer one
                            sequenceLoop:
                            while (!moves.isEmpty()) {
                                MoveSequence current = moves.remove(0);
                                if (current.capture) {
                                    MoveStep currentLast = current.last();
                                    for (MoveSequence other : moves) {
                                        if (!other.capture) {
                                            continue;
                                        }
                                        MoveStep otherLast = other.last();
                                        // Only chains ending with the same captured square and
                                        // direction are compared step by step.
                                        if (currentLast.captured.left != otherLast.captured.left
                                            || currentLast.direction.index != otherLast.direction.index) {
                                            continue;
                                        }

                                        ArrayList otherSteps = other.steps;
                                        ArrayList currentSteps = current.steps;
                                        // Compares up to the shorter of the two lengths.
                                        int limit = otherSteps.size() > currentSteps.size()
                                                    ? currentSteps.size() : otherSteps.size();
                                        boolean sharedPrefix = true;

                                        for (int step = 0; step < limit; ++step) {
                                            currentLast = (MoveStep) currentSteps.get(step);
                                            otherLast = (MoveStep) otherSteps.get(step);
                                            if (currentLast.captured.left != otherLast.captured.left
                                                || currentLast.direction.index != otherLast.direction.index) {
                                                sharedPrefix = false;
                                                break;
                                            }
                                        }

                                        // The current sequence is dropped when a longer one
                                        // matches all its steps; otherwise it is kept in resolved.
                                        if (sharedPrefix && otherSteps.size() > currentSteps.size()) {
                                            continue sequenceLoop;
                                        }
                                    }
                                }
                                resolved.add(current);
                            }
                            moves = resolved;
                        }

                        // With optional captures and no pending jump, plain moves for every piece
                        // are added alongside the captures, so the player may choose either.
                        if (capturesOptional && !resolved.isEmpty()
                            && resolved.size() == moves.size()
                            && !gameState.jumpPending) {
                            for (Integer index : sourceIndexes) {
                                this.addJumpMoves(gameState, moves,
                                        ((BoardSquares) gameState.board).get(index));
                            }
                        }
                    }
                }
            }

            // When there is no capture at all, the result is the plain moves, which can still be
            // empty if every piece is blocked.
            if (moves.isEmpty()) {
                for (Integer index : sourceIndexes) {
                    this.addJumpMoves(gameState, moves,
                            ((BoardSquares) gameState.board).get(index));
                }
            }

            cachedMoves = moves;
        }

        return cachedMoves;
    }

    /**
     * Adds one single-step sequence for each empty square a piece can slide to. addMoves builds
     * its sequences with true as the first argument; these use false, which findMoves reads back
     * through the capture flag.
     */
    public void addJumpMoves(BoardSnapshot gameState, List<MoveSequence> sequences, Bounds piece) {
        gameState.getClass();
        int kind = piece.bottom;
        boolean isKing = kind == 4 || kind == 3;
        // Kings use all four direction entries. Side 1 men use entries 2 and 3, and side 2 men use
        // entries 0 and 1.
        int[] directions = new int[]{0, 1, 2, 3};

        if (!isKing) {
            directions = new int[2];
            if (kind == 1) {
                directions[0] = 2;
                directions[1] = 3;
            } else if (kind == 2) {
                directions[0] = 0;
                directions[1] = 1;
            }
        }

        for (int direction : directions) {
            int distance = 1;
            // The distance bound and the isInside check both stop the walk at the board edge. An
            // occupied square also stops it, and a man never goes past the first square.
            while (distance < gameState.size) {
                ResultEntry entry = (ResultEntry) ((DirectionTable) this.handlerThread).entries.get(direction);
                int targetRow = entry.value.rowDelta() * distance + piece.top;
                int targetCol = entry.value.colDelta() * distance + piece.right;
                if (!BoardMath.isInside(targetRow, targetCol, this.activeCount)) {
                    break;
                }

                int targetIndex = targetRow * gameState.size + targetCol;
                Bounds target = ((BoardSquares) gameState.board).get(targetIndex);
                if (target.bottom != 0) {
                    break;
                }

                MoveStep step = new MoveStep();
                step.from = piece;
                step.to = target;
                step.captured = piece;
                sequences.add(new MoveSequence(false, isKing, step));
                if (!isKing) {
                    break;
                }
                ++distance;
            }
        }
    }

    /**
     * Returns the looper of one shared HandlerThread and counts each caller in activeCount, all
     * under lock. Needs the state set by the non-3 int constructor: lock an Object, handlerThread
     * null and count 0.
     */
    public Looper obtainLooper() {
        synchronized (this.lock) {
            // With no current users, the thread is started on first use and stored together with a
            // handler on its looper. Later calls at a count of 0 find it already made.
            if (this.activeCount == 0) {
                if ((HandlerThread) this.handlerThread == null) {
                    AdLog.debug("Starting the looper thread.");
                    this.handlerThread = new HandlerThread("LooperProvider");
                    HandlerThread thread = (HandlerThread) this.handlerThread;
                    thread.start();
                    this.handler = new zzftg(((HandlerThread) this.handlerThread).getLooper());
                    AdLog.debug("Looper thread started.");
                } else {
                    AdLog.debug("Resuming the looper thread");
                    // Wakes any thread waiting on lock now that the looper has a user again.
                    this.lock.notifyAll();
                }
            } else {
                // At a positive count the thread must already exist, as the message passed here
                // says.
                J_2.j((HandlerThread) this.handlerThread,
                        "Invalid state: handlerThread should already been initialized.");
            }

            // The count rises once per call, on both the creation and reuse paths.
            ++this.activeCount;
            return ((HandlerThread) this.handlerThread).getLooper();
        }
    }

    /**
     * Records the zzF() view's parent, its child index and the receiver's layout params, then
     * removes the view from the parent and calls zzao(true). A parent that is not a ViewGroup
     * throws before any view is removed.
     */
    public MoveGenerator(zzcgm handshakeReceiver) throws OverlayException {
        this.handlerThread = handshakeReceiver.getLayoutParams();
        ViewParent parent = handshakeReceiver.getParent();
        this.lock = handshakeReceiver.zzE();

        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            this.handler = viewGroup;
            // The index is read before removeView, while the view is still a child.
            this.activeCount = viewGroup.indexOfChild(handshakeReceiver.zzF());
            viewGroup.removeView(handshakeReceiver.zzF());
            handshakeReceiver.zzao(true);
        } else {
            throw new OverlayException(
                    "Could not get the parent of the WebView for an overlay.");
        }
    }

    public MoveGenerator() {
    }

    /**
     * Job 3 prepares move generation with a fresh DirectionTable; any other value sets up an
     * unused looper provider with its own monitor object.
     */
    public MoveGenerator(int jobId) {
        switch (jobId) {
            case 3:
                this.lock = new DirectionTable();
                return;
            default:
                this.handlerThread = null;
                this.handler = null;
                this.activeCount = 0;
                this.lock = new Object();
        }
    }
}
