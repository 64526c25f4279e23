/*
 * Keeps the on-screen board as a grid of Cells and runs the turns on it. A move arrives through
 * playMove. animateMoves replays its path square by square and fills moveIds, which go to
 * MoveCodec.sendMove. applyMoves then matches the path to a legal option and clears the captured
 * pieces. endTurn switches turn, asks the rules for the new side's options, and either hands the
 * board on through setInteractive and startTurn or ends the game. When side 1 is to move,
 * startTurn checks the last move with autoMove, counts down a late-game draw and starts the
 * Engine.
 */
package board;

import common.WorkRequestBuilder;

import workmanager.WorkManagerImpl;

import ai.Engine;

import scoring.BoardSnapshot;

import android.app.Activity;
import android.view.View;

import board.Cell;
import modes.PieceTheme;
import modes.ModeLabel;

import text.Decoder;

import com.brarelin.dame.ScoreUploadWorker;
import com.brarelin.dame.MainActivity;

import control.EngineTask;
import match.MoveCodec;

import contracts.BoardCallbacks;
import contracts.StringProvider;

import settings.AltModeLabel;

import app.view.Bounds;

import common.TextSource;

import moves.MoveSequence;
import app.ui.SettingsSnapshot;
import moves.MoveStep;

import options.FeatureFlags;

import game.ExtraModeLabel;

import defaults.DefaultModeLabel;

import history.MoveHistory;
import state.Snapshot;

import items.UndoEntry;

import textutil.StringUtils;

import boardview.BoardView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BoardEngine {
    /**
     * Number of used entries in path; -1 means no path is being built.
     */
    public int pathLength;
    public boolean running;
    public boolean ready;
    /**
     * True while input is off: set on every endTurn and cleared by setInteractive(true).
     */
    public boolean locked;
    /**
     * Set when the game ends; startTurn clears it when side 1 gets a new turn.
     */
    public boolean pending;

    public final BoardCallbacks listener;
    public final StringProvider resources;
    public final MoveCodec codec;
    public SettingsSnapshot prefs;
    /**
     * Steps already taken in the current path. Its size is the index of the next step to look for
     * in each legal option.
     */
    public final ArrayList steps;
    public final MoveHistory history = new MoveHistory();


    public boolean hint;
    public boolean submitScore;
	    public PieceTheme pieceTheme;
    public FeatureFlags rules;
    public boolean animating;
    public boolean undoEnabled;
    /**
     * Indexed [row][col]; the cell at row r, column c has id boardSize * r + c.
     */
    public Cell[][] cells;
    public int phase;
    public boolean zonesEnabled;
    /**
     * Options of the side to move, recomputed after every turn change and every piece removal.
     */
    public List legalMoves;
    /**
     * Cell ids of the path being built, start first.
     */
    public int[] path;
    /**
     * Cell indices sent through MoveCodec.sendMove. A leading 100 followed by a cell id records a
     * removed piece.
     */
    public final ArrayList moveIds;
    /**
     * Options the side that just moved had, kept so autoMove can compare them with currentMove.
     */
    public ArrayList previousMoves;
    public int boardSize;
    /**
     * size and boardSize both receive gameType; saveUndo uses size, everything else uses
     * boardSize.
     */
    public int size;
    /**
     * Side to move, 1 or 2; starts at 2.
     */
    public int turn;
    public int moveCount;
    /**
     * The legal option the last played path matched, or null when none did.
     */
    public MoveSequence currentMove;

    public BoardEngine(BoardCallbacks host, StringProvider resources, MoveCodec dialogs, int gameType, PieceTheme data) {
        PieceTheme gameData = data;
        this.moveIds = new ArrayList();
	        this.pieceTheme = gameData;
	        this.turn = 2;
        this.size = this.boardSize = gameType;
        this.previousMoves = new ArrayList();
        this.listener = host;
        this.codec = dialogs;
        this.steps = new ArrayList();
        this.prefs = dialogs.settings;
        this.resources = resources;
        // createCells runs last, once boardSize and pieceTheme are set. zonesEnabled is still
        // false here, so every cell gets zone 0 or -1 and kind 1.
        createCells();
    }

    public final void startPath(Cell cell) {
        // moveIds survives only when it holds exactly the [100, id] pair that removePiece leaves,
        // in phase 34 with turn 2, running and unlocked. That pair is then sent again ahead of the
        // new move's cells.
        if (!this.running || this.phase != 34 || this.turn != 2 || this.locked || this.moveIds.size() != 2 || ((Integer) this.moveIds.get(0)).intValue() != 100) {
            this.moveIds.clear();
        }
        // Room for 20 cells; animateMoves enlarges the array for longer paths.
        this.path = new int[20];
        this.pathLength = 1;
        this.path[0] = cell.id;
    }

    public final void applyHighlight(int cellIndex, int highlightValue) {
        // Only real cell indices are examined; the marker 100 is just appended to moveIds.
        if (cellIndex >= 0 && cellIndex < 100) {
            Cell cell = cellByIndex(cellIndex);
            // A trail is left only on a square that is empty now and held a piece
            // (highlightValue), and never in phase 26.
            boolean isZone = highlightValue != 0 && cell.piece == 0 && this.phase != 26;
            if (isZone) {
                // Only pieces of the side not on turn are marked: with turn 1 the codes 2 and 4,
                // with turn 2 the codes 1 and 3.
                if (this.turn == 1 && (highlightValue == 2 || highlightValue == 4)) {
                    cell.trail = highlightValue;
                    cell.highlight();
                }
                if (this.turn == 2 && (highlightValue == 1 || highlightValue == 3)) {
                    cell.trail = highlightValue;
                    cell.highlight();
                }
            }
        }
        // Every index is recorded, marked or not, so moveIds lists the whole path in order.
        this.moveIds.add(Integer.valueOf(cellIndex));
    }

    public final void refreshAll() {
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                cellAt(row, col).refresh();
            }
        }
    }

    /**
     * Removes a piece when the last move fell short of the captures its side had. It looks only
     * when that side had options in previousMoves and currentMove is a capture or is not complete.
     * It compares currentMove with every complete capture among those options. targetIndex -1, as
     * startTurn passes, means each option's start square is taken in turn. At most one piece is
     * removed, through removePiece, after which the method returns.
     */
    public final void autoMove(int targetIndex, int playerOwner) {
        boolean shouldReset;
        MoveSequence move;
        int selectedTarget;
        if (!previousMoves.isEmpty() && this.currentMove != null && (this.currentMove.capture || !this.currentMove.complete)) {
            ArrayList possible = new ArrayList();
            ArrayList saved = previousMoves;
            for (int i = 0; i < saved.size(); i++) {
                MoveSequence candidate = (MoveSequence) saved.get(i);
                if (candidate.complete && candidate.capture) {
                    possible.add(candidate);
                }
            }
            int level = targetIndex;
            boolean noTarget = level < 0;
            shouldReset = noTarget;
            for (int outer = 0; outer < possible.size(); outer++) {
                MoveSequence start = (MoveSequence) possible.get(outer);
                // Number of steps the played move made; step selectedTarget - 1 is its last one.
                selectedTarget = currentMove.steps.size();
                if (shouldReset) {
                    level = start.first().from.left;
                }
                for (int k = 0; k < possible.size(); k++) {
                    move = (MoveSequence) possible.get(k);
                    // Played a capture: only options from the same start square are compared.
                    if (currentMove.capture) {
                        if (move.first().from.left != currentMove.first().from.left) {
                            continue;
                        }
                        if (currentMove.complete) {
                            // An option longer than the played chain, whose step at the same
                            // position started and jumped on the same squares, continues that
                            // chain. The piece that stopped early, at the chain's last landing, is
                            // removed. Example: 2 steps played, a 3-step option with a matching
                            // second step.
                            if (move.steps.size() > selectedTarget) {
                                MoveStep s1 = (MoveStep) move.steps.get(selectedTarget - 1);
                                MoveStep s2 = (MoveStep) currentMove.steps.get(selectedTarget - 1);
                                if (s2.from.left == s1.from.left && s2.captured.left == s1.captured.left) {
                                    removePiece(((MoveStep) currentMove.steps.get(selectedTarget - 1)).to.left, playerOwner);
                                    return;
                                }
                            } else {
                                continue;
                            }
                        } else if (shouldReset || level == ((MoveStep) currentMove.steps.get(selectedTarget - 1)).to.left) {
                            removePiece(((MoveStep) currentMove.steps.get(selectedTarget - 1)).to.left, playerOwner);
                            return;
                        }
                    } else if (level == move.first().from.left) {
                        removePiece(level, playerOwner);
                        return;
                    }
                }
            }
        }
    }

    public final void beginPath(Cell cell) {
        int cellIndex = cell.id;
        // A press on a square from which no option continues the path is ignored.
        if (!isBlocked(cellIndex)) {
            this.path = new int[20];
            this.pathLength = 1;
            this.path[0] = cellIndex;
            showOptions(cell);
            Cell startCell = cellByIndex(this.path[0]);
            startCell.selected = true;
            startCell.color = -256;
            startCell.highlight();
        }
    }

    public final void startTurn() {
        this.steps.clear();
        // Only runs for side 1, outside phases 34 and 26, while a game is running.
        if (running && this.phase != 34 && 26 != this.phase && this.turn == 1) {
            // The move side 2 just made is checked first, so a removed piece is already gone when
            // the draw check and the engine see the board.
            autoMove(-1, 2);
            BoardSnapshot state = new BoardSnapshot(snapshot());
            MoveCodec gameController = this.codec;
            gameController.getClass();
            int[] scores = state.countPieces();
            int[] kings = (int[]) state.tally().values;
            // Draw countdown: it runs only while both sides have a king (codes 3 and 4 in tally)
            // and each has fewer than 4 pieces. Any other position resets drawCounter to -1.
            if (kings[3] != 0 && kings[4] != 0 && scores[0] < 4 && scores[1] < 4) {
                int counter = gameController.drawCounter;
                BoardCallbacks activity = gameController.host;
                // The counter rises by one per turn. When it reaches 20 the start message shows.
                // From 20 to 40 the toast shows 40 - counter, so 20 down to 0. At 41 the game
                // ends, unless the menu is open, in which case the counter stays at 41.
                if (counter >= 20) {
                    if (counter > 40) {
                        if (!((MainActivity) activity).isInMenu) {
                            // Same end-of-game reset as endTurn, followed by the host's result
                            // handler.
                            this.pending = true;
                            this.previousMoves.clear();
                            this.locked = false;
                            this.running = false;
                            this.zonesEnabled = false;
	                        ((MainActivity) listener).handleAdResult(0, 0, false);
                            return;
                        }
                    } else {
                        String valueOf = String.valueOf(40 - counter);
                        Activity dialog = (MainActivity) activity;
                        dialog.getClass();
                        dialog.runOnUiThread(() -> ((MainActivity) dialog).showToast(valueOf, false));
                        gameController.drawCounter++;
                    }
                } else if ((gameController.drawCounter = counter + 1) == 20) {
                    String message = gameController.strings.get("");
	                    Activity mainActivity = (MainActivity) activity;
	                    mainActivity.runOnUiThread(() -> ((MainActivity) mainActivity).showToast(message, false));
                }
            } else {
                gameController.drawCounter = -1;
            }

            // Side 1, now to move, gets its options stored as previousMoves; playMove stores them
            // again after its move.
            this.previousMoves = new ArrayList(this.legalMoves);
            this.pending = false;
            if (this.running && this.zonesEnabled) {
	                int currentPhase = this.phase;
                ModeLabel selectedStrategy;
                // The first label whose getMode() equals phase sets the engine's strength; if none
                // matches, DefaultModeLabel(0) is used.
                Iterator it = Arrays.asList(new ModeLabel(2), new DefaultModeLabel(1), new ModeLabel(3), new ExtraModeLabel(0), new ModeLabel(0), new ModeLabel(4), new AltModeLabel(0), new ModeLabel(1)).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        selectedStrategy = new DefaultModeLabel(0);
                        break;
                    }
                    ModeLabel nextStrategy = (ModeLabel) it.next();
                    if (nextStrategy.getMode() == currentPhase) {
                        selectedStrategy = nextStrategy;
                        break;
                    }
                }
                BoardSnapshot model = new BoardSnapshot(snapshot());
	                // A fresh Engine each turn, working on a copy of the board and with an
	                // unpredictable seed.
	                gameController.engine = new Engine(model, selectedStrategy, new SecureRandom().nextInt());
                if (gameController.mode == 2) {
                    // The search runs on the executor only in mode 2.
                    gameController.executor.execute(new EngineTask(gameController, 0));
                }
	                this.moveCount = gameController.engine.moveCount;
            }
        }
    }

    /**
     * Returns -1 off the board and on squares not played on, which the playOnDark setting picks by
     * row and column parity. On played squares it returns 0 with zones off. With zones on it
     * returns 1 for rows below boardSize / 2 - 1, 2 for rows above boardSize / 2, and 0 for the
     * middle two. On 8 rows: rows 0-2 are zone 1, rows 3-4 zone 0, rows 5-7 zone 2.
     */
    public final int zoneOf(int r, int c) {
        if (r < 0 || r >= this.boardSize || c < 0 || c >= this.boardSize) {
            return -1;
        }
        if (this.prefs.playOnDark != (r % 2 == c % 2)) {
            return !zonesEnabled ? 0 : (r < boardSize / 2 - 1) ? 1 : (r > boardSize / 2) ? 2 : 0;
        }
        return -1;
    }

    /**
     * Copies every cell into Bounds in row-major order. Engine and the rules therefore work on a
     * board that later changes to cells do not touch.
     */
    public final Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        snapshot.size = boardSize;
        snapshot.cells = new ArrayList();
        for (int row = 0; row < boardSize; row++) {
            for (int col = 0; col < boardSize; col++) {
                Cell cell = cellAt(row, col);
                Bounds bounds = new Bounds();
                bounds.left = cell.id;
                bounds.top = cell.row;
                bounds.right = cell.col;
                bounds.bottom = cell.piece;
                snapshot.cells.add(bounds);
            }
        }
        return snapshot;
    }

    /**
     * Splits the index into row and column: 19 on 8 rows gives row 2, column 3. Returns null when
     * the index is out of range or the cell there carries another id.
     */
    public final Cell cellByIndex(int cellIndex) {
        if (cellIndex < 0 || cellIndex >= boardSize * boardSize) {
            return null;
        }
        int row = cellIndex / boardSize;
        int col = cellIndex - (boardSize * row);
        Cell cell = cells[row][col];
        if (cell.id == cellIndex) {
            return cell;
        }
        return null;
    }

    public final Cell squareAt(int index) {
        return cellByIndex(index);
    }

    public final Cell cellAt(int row, int col) {
        if (row < 0 || row >= boardSize || col < 0 || col >= boardSize) {
            return null;
        }
        return cells[row][col];
    }

    public final void createCells() {
        Cell[][] grid = new Cell[boardSize][boardSize];
	        cells = grid;
	        for (int row = 0; row < boardSize; row++) {
            for (int col = 0; col < boardSize; col++) {
                int cellId = (row < 0 || row >= boardSize || col < 0 || col >= boardSize) ? -1 : (boardSize * row) + col;
                int zone = zoneOf(row, col);
                // kind is 2 only in zones 1 and 2, and only with zones enabled; otherwise it is 1.
                int kind = zonesEnabled ? (zone != 1 && zone != 2) ? 1 : 2 : 1;
	                cells[row][col] = new Cell(pieceTheme, cellId, row, col, zone, kind);
            }
        }
    }

    /**
     * False only when some legal option still has a step at the current depth (steps.size()) and
     * that step starts from cellIndex. With no options, every square is blocked.
     */
    public final boolean isBlocked(int cellIndex) {
        if (!legalMoves.isEmpty()) {
            for (int k = 0; k < this.legalMoves.size(); k++) {
                MoveSequence option = (MoveSequence) legalMoves.get(k);
                if (option.steps.size() > steps.size() && cellIndex == cellByIndex(((MoveStep) option.steps.get(steps.size())).from.left).id) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replays a received path, given as cell indices from the start to the final landing.
     * startPath puts the start in path[0], and the loop appends every entry again, so the start
     * appears twice. The array is first grown by cellIds.size() to make room. The piece's code is
     * read before commitPath empties the start; it is then set on the last square and possibly
     * crowned by finishPath.
     */
    public final void animateMoves(ArrayList cellIds) {
        Cell startCell = cellByIndex(((Integer) cellIds.get(0)).intValue());
        Cell endCell = cellByIndex(((Integer) cellIds.get(cellIds.size() - 1)).intValue());
        int oldState = startCell.piece;
        startPath(startCell);
        this.path = Arrays.copyOf(this.path, this.path.length + cellIds.size());
        this.path[0] = startCell.id;
        Iterator it = cellIds.iterator();
        while (it.hasNext()) {
            int cellIndex = ((Integer) it.next()).intValue();
            this.path[this.pathLength++] = cellByIndex(cellIndex).id;
        }
        commitPath(oldState);
        finishPath(oldState, endCell);
    }

    /**
     * Empties every path square, recording each into moveIds through applyHighlight, then puts
     * oldState on the last one. Path 12, 21, 30 ends with 12 and 21 empty and the piece on 30.
     * Captured pieces are left to applyMoves.
     */
    public final void commitPath(int oldState) {
        for (int i = 0; i < this.pathLength; i++) {
            int previousState = cellByIndex(this.path[i]).piece;
            setSquare(this.path[i], 0);
            applyHighlight(this.path[i], previousState);
        }
        setSquare(this.path[this.pathLength - 1], oldState);
    }

    public final void finishPath(int oldState, Cell cell) {
        boolean isKing = false;
        // Crowning matches Engine.play: a 1 on the last row becomes 3, and a 2 on row 0 becomes 4.
        if (oldState == 1 && cell.row == this.boardSize - 1) {
            isKing = true;
        }
        if (isKing) {
            cell.piece = 3;
        }
        if (oldState == 2 && cell.row == 0) {
            cell.piece = 4;
        }
        cell.refresh();
    }

    public final void applyMoves(ArrayList cellIds, List options) {
        // The [100, id] pair kept by startPath has already gone out with this move, so it is
        // dropped now.
        if (!moveIds.isEmpty() && ((Integer) this.moveIds.get(0)).intValue() == 100) {
            this.moveIds.remove(0);
            this.moveIds.remove(0);
        }
        this.currentMove = null;
        ArrayList cleaned = new ArrayList();
        int previous = -1;
        Iterator it = cellIds.iterator();
        // Consecutive repeats collapse: 12, 12, 21 becomes 12, 21.
        while (it.hasNext()) {
            int current = ((Integer) it.next()).intValue();
            if (current != previous) {
                cleaned.add(Integer.valueOf(current));
                previous = current;
            }
        }
        Iterator it2 = options.iterator();
        while (it2.hasNext()) {
            MoveSequence option = (MoveSequence) it2.next();
            // An option matches when it starts on the first cell, has one step per remaining cell
            // and lands on each in order. If several match, the last one wins; if none does,
            // currentMove stays null.
            if (option.first().from.left == ((Integer) cleaned.get(0)).intValue() && option.steps.size() == cleaned.size() - 1) {
                boolean exactMatch = true;
                int k = 1;
                for (int i = 0; i < option.steps.size(); i++) {
                    int nextK = k + 1;
                    if (((MoveStep) option.steps.get(i)).to.left != ((Integer) cleaned.get(k)).intValue()) {
                        exactMatch = false;
                    }
                    k = nextK;
                }
                if (exactMatch) {
                    this.currentMove = option;
                }
            }
        }
        // the captured pieces leave the board, each leaving a trail mark
        clearTrails();
        if (currentMove != null && currentMove.capture) {
            for (Object step : currentMove.steps) {
                Cell cell = cellByIndex(((MoveStep) step).captured.left);
                int piece = cell.piece;
                setSquare(cell.id, 0);
                cell.trail = piece;
            }
        }
    }

    public final void resetCells() {
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                Cell cell = cellAt(row, col);
	                cell.style = pieceTheme;
                // Squares marked -1 are left as they are. Every other square becomes empty with
                // fill 1, and all squares take the current theme.
                if (cell.piece != -1) {
                    cell.fill = 1;
                    cell.piece = 0;
                }
                cell.redraw();
            }
        }
    }

    public final void refreshCells(boolean forceAll) {
        // With move display off, only a forced call redraws anything, and then without marks.
        if (!this.codec.settings.showMoves) {
            if (forceAll) {
                refreshAll();
            }
            return;
        }
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                Cell cell = cellAt(row, col);
                // Unforced: squares carrying a trail (0 or more) keep their mark, and the rest are
                // redrawn.
                if (!forceAll) {
                    if (cell.trail >= 0) {
                        continue;
                    }
                } else {
                    // Forced: the start squares of legal options are marked movable, but only when
                    // hint is on; with hint off, every square is simply redrawn.
                    Iterator it = (hint ? legalMoves : new ArrayList()).iterator();
                    boolean noMoveStartsHere = true;
                    while (it.hasNext()) {
                        MoveSequence option = (MoveSequence) it.next();
                        if (option.first().from.left == cell.id) {
                            cell.movable = true;
                            cell.color = -256;
                            cell.highlight();
                            noMoveStartsHere = false;
                        }
                    }
                    if (!noMoveStartsHere) {
                        continue;
                    }
                }
                cell.refresh();
            }
        }
    }

    public final void showOptions(Cell currentCell) {
        if (!this.codec.settings.showMoves) {
            return;
        }
        // Untrailed squares are redrawn first, so the marks of an earlier selection go away.
        refreshCells(false);
        Iterator it = this.legalMoves.iterator();
        while (it.hasNext()) {
            MoveSequence option = (MoveSequence) it.next();
            int stepCount = this.steps.size();
            // For each option whose next step begins at the selected square, every landing from
            // that step to its end is marked reachable, so a whole capture chain shows at once.
            if (option.steps.size() > stepCount && currentCell.id == ((MoveStep) option.steps.get(stepCount)).from.left) {
                while (stepCount < option.steps.size()) {
                    Cell cell = cellByIndex(((MoveStep) option.steps.get(stepCount)).to.left);
                    cell.reachable = true;
                    cell.color = -256;
                    cell.highlight();
                    stepCount++;
                }
            }
        }
        currentCell.selected = true;
        currentCell.color = -256;
        currentCell.highlight();
    }

    public final void endTurn() {
        // Input is locked and the path reset before the rules run for the new side.
        this.locked = true;
        this.pathLength = -1;
        this.path = new int[20];
        this.turn = this.turn == 2 ? 1 : 2;
        BoardSnapshot model = new BoardSnapshot(snapshot());
        int player = this.turn;
        MoveCodec gameController = this.codec;
        this.legalMoves = gameController.rules.findMoves(model, player);
        boolean finished = this.legalMoves.isEmpty();
        int[] scores = model.countPieces();
        int left = scores[0];
        int right = scores[1];
        // Play goes on only while both sides have more than one piece and the side to move has an
        // option, matching search's end tests.
        boolean notFinished = right > 1 && left > 1 && !finished;
        if (notFinished) {
            setInteractive(true);
            startTurn();
            return;
        }
        this.pending = true;
        this.previousMoves.clear();
        this.locked = false;
        this.running = false;
        this.zonesEnabled = false;
        boolean submit = this.submitScore;
        // When the side to move has no option, the side that just moved wins.
        int fallbackWinner = (this.turn == 2 ? 1 : 2);
        int mode = gameController.mode;
        BoardCallbacks hostActivity = gameController.host;
        if (mode == 2 && submit) {
            // Elapsed seconds since lastEventTime, split below into hours, minutes and seconds:
            // 3725 gives 1, 2 and 5.
            long now = new Date().getTime() / 1000L;
            MainActivity gameMessageProvider = (MainActivity) hostActivity;
            long durationSeconds = now - gameMessageProvider.lastEventTime;
            String currentGameMessage = gameMessageProvider.getMessageFor(gameMessageProvider.mode);
            if (currentGameMessage.equals(StringUtils.decode(""))) {
                currentGameMessage = Decoder.decode(new byte[0]);
            }
            String currentGameFormattedTime = String.format(Locale.getDefault(), Decoder.decode(new byte[0]), Long.valueOf(durationSeconds / 3600), Long.valueOf((durationSeconds % 3600) / 60), Long.valueOf(durationSeconds % 60));
            int currentMode = gameController.mode;
            ArrayList moveLog = gameController.moveLog;
            if (currentMode == 26) {
                moveLog.clear();
            }
            SettingsSnapshot gameMetadata = gameController.settings;
	            View displayView = (BoardView) gameController.boardView;
            displayView.getClass();
            String str = null;
            try {
                JSONArray historyArray = new JSONArray();
                // Nothing is uploaded when moveLog is empty or building the JSON throws, because
                // str then stays null.
                if (!moveLog.isEmpty()) {
                    Iterator it2 = moveLog.iterator();
                    while (it2.hasNext()) {
                        String entry = (String) it2.next();
                        historyArray.put(entry);
                    }
                    JSONObject gameJson = new JSONObject();
                    gameJson.put(StringUtils.decode(""), currentGameFormattedTime);
                    gameJson.put(StringUtils.decode(""), currentGameMessage);
                    gameJson.put(StringUtils.decode(""), historyArray);
                    gameJson.put(StringUtils.decode(""), String.valueOf(gameMetadata.playOnDark));
                    gameJson.put(StringUtils.decode(""), String.valueOf(gameMetadata.difficulty));
                    str = gameJson.toString();
                }
            } catch (JSONException e) {
            }
            String jsonState = str;
            if (jsonState != null) {
                HashMap properties = new HashMap();
                properties.put(StringUtils.decode(""), jsonState);
                properties.put(Decoder.decode(new byte[0]), false);
                properties.put(Decoder.decode(new byte[]{94, 91, 33, 48, 91, 55}), true);
                // The state goes into a work request for ScoreUploadWorker, enqueued with the
                // board view's context.
                work.WorkData inputData = new work.WorkData(properties);
                work.WorkData.validate(inputData);
                WorkRequestBuilder requestBuilder = new WorkRequestBuilder(ScoreUploadWorker.class);
                ((workspec.WorkSpec) requestBuilder.spec).input = inputData;
                work.WorkRequest gameValidationRequest = requestBuilder.build();
                WorkManagerImpl.getInstance(displayView.getContext()).enqueue(gameValidationRequest);
            }
        }
	        MainActivity mainActivity = (MainActivity) hostActivity;
	        // Final counts go to the host before the menu and game-over calls.
	        mainActivity.updateScores(3, scores);
        if (!mainActivity.isPendingStart && !notFinished) {
	            mainActivity.returnToMenu();
	            // Without a no-move finish, the side with more pieces wins, and side 2 wins on
	            // equal counts. diff is the gap: 5 against 1 gives 4.
	            int winner = !finished ? (left > right ? 1 : 2) : fallbackWinner;
            String diff = String.valueOf(Math.abs(right - left));
	            mainActivity.onGameOver(winner, diff);
        }
    }

    /**
     * Empties the square and shows a toast whose text depends on player. It then recomputes the
     * options of the side to move and sends the pair [100, cellIndex] through MoveCodec.sendMove.
     * Both applyHighlight calls only append, since 100 is out of range and the square is now
     * empty. refreshCells(true) then marks the newly movable pieces.
     */
    public final void removePiece(int cellIndex, int player) {
        Cell cell = cellByIndex(cellIndex);
        cell.piece = 0;
        cell.refresh();
        StringProvider res = this.resources;
	        String text = player == 1 ? res.get(new TextSource(9).toString()) : Decoder.decodeWith(new byte[0], res);
	        MainActivity mainActivity = (MainActivity) listener;
	        mainActivity.runOnUiThread(() -> mainActivity.showToast(text, false));
	        BoardSnapshot model = new BoardSnapshot(snapshot());
	        MoveCodec gameController = codec;
	        legalMoves = gameController.rules.findMoves(model, turn);
        moveIds.clear();
        applyHighlight(100, cell.piece);
        applyHighlight(cell.id, cell.piece);
	        gameController.sendMove(moveIds);
        refreshCells(true);
    }

    public final void setSquare(int cellIndex, int state) {
        Cell cell = cellByIndex(cellIndex);
        if (cell == null) {
            return;
        }
        if (cell.row < 0 || cell.row >= boardSize || cell.col < 0 || cell.col >= boardSize) {
            return;
        }
        Cell target = cellAt(cell.row, cell.col);
        // fill is 1 for an empty square and 2 for an occupied one; invalid indices were already
        // ignored above.
        target.fill = state == 0 ? 1 : 2;
        target.piece = state;
        target.refresh();
    }

    public final void clearTrails() {
        for (Cell[] line : cells) {
            for (Cell cell : line) {
                // -1 is the no-trail value that refreshCells tests against.
                cell.trail = -1;
            }
        }
    }

    // true: the side to move may play (movable pieces marked); false: input off, marks, trails and the
    // opponent's last options cleared
    public final void setInteractive(boolean on) {
        locked = !on;
        steps.clear();
        // -1: no path is being built.
        pathLength = -1;
        if (!on) {
            clearTrails();
            previousMoves.clear();
        }
        // refreshAll first wipes the old marks, so refreshCells only adds the new ones.
        refreshAll();
        if (on) {
            refreshCells(true);
        }
    }

    /**
     * Stores every square's piece code, by index, as a new entry on history.moves; size must equal
     * boardSize for every index to resolve.
     */
    public final void saveUndo() {
        int[] squares = new int[size * size];
        for (int i = 0; i < squares.length; i++) {
            squares[i] = cellByIndex(i).piece;
        }
        history.moves.add(new UndoEntry(squares));
    }

    // A move of the side to move along path (from, landings...), as the other side's moves arrive.
    public final void playMove(ArrayList path) {
        animateMoves(path);
        // animateMoves must come first, because it fills the moveIds sent here.
        codec.sendMove(moveIds);
        applyMoves(path, legalMoves);
        // The mover's options are kept for autoMove. currentMove, read next to report a capture
        // (2) or a plain move (1) with the new counts, is expected to be the option applyMoves
        // matched.
        previousMoves = new ArrayList(legalMoves);
        ((MainActivity) listener).updateScores(currentMove.capture ? 2 : 1, new BoardSnapshot(snapshot()).countPieces());
        endTurn();
    }
}
