package app.game;

import B2.m_2;

import H0.l_2;

import ai.Engine;

import analysis.BoardModel;

import android.app.Activity;
import android.view.View;

import board.Cell;
import board.CellStyle;
import board.Variant;

import codec.ByteText;

import com.brarelin.dame.GameResultWorker;
import com.brarelin.dame.MainActivity;

import control.EngineTask;
import control.GameController;

import core.ActivityHost;
import core.ListenerSet;

import extended.ExtendedVariant;

import app.view.Bounds;

import keys.TextKey;

import logic.Move;
import logic.Settings;
import logic.Step;

import bribezo.EntryList;

import app.ui.PlaceholderRow;

import standard.StandardVariant;

import state.Hint;
import state.Snapshot;

import tasks.ToastTask;

import text.StringUtils;

import widget.BoardView;

import java.lang.reflect.Array;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BoardGame {
    public int pathLength;
    public boolean running;
    public boolean ready;
    public boolean locked;
    public boolean pending;

    public final ActivityHost host;
    public final ListenerSet resources;
    public final GameController controller;
    public Settings prefs;
    public final EntryList history;


    public Hint hint;
    public boolean submitScore;
	    public CellStyle rules;
    public Cell[][] cells;
    public int phase;
    public boolean zonesEnabled;
    public List legalMoves;
    public int[] path;
    public final ArrayList moveIds;
    public ArrayList savedMoves;
    public int boardSize;
    public int turn;
    public int moveCount;
    public Move currentMove;

    public BoardGame(ActivityHost host, ListenerSet resources, GameController dialogs, int gameType, CellStyle data) {
        CellStyle gameData = data;
        this.moveIds = new ArrayList();
	        this.rules = gameData;
	        this.turn = 2;
        this.boardSize = gameType;
        this.savedMoves = new ArrayList();
        this.host = host;
        this.controller = dialogs;
        this.history = new EntryList(0);
        this.history.items = new ArrayList();
        this.prefs = dialogs.settings;
        this.resources = resources;
        createCells();
    }

    public final void startPath(Cell cell) {
        if (this.running || this.phase != 34 || this.turn != 2 || this.locked || this.moveIds.size() != 2 || ((Integer) this.moveIds.get(0)).intValue() != 100) {
            Collection collection = this.moveIds;
            collection.clear();
        }
        this.path = new int[20];
        this.pathLength = 1;
        this.path[0] = cell.id;
    }

    public final void applyHighlight(int cellIndex, int highlightValue) {
        if (cellIndex >= 0 && cellIndex < 100) {
            Cell cell = cellByIndex(cellIndex);
            boolean isZone = (highlightValue == 0 || cell.piece != 0 || this.phase == 26) ? false : true;
            if (isZone) {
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
        this.moveIds.add(Integer.valueOf(cellIndex));
    }

    public final void refreshAll() {
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                cellAt(row, col).refresh();
            }
        }
    }

    public final void autoMove(int targetIndex, int playerOwner) {
        boolean shouldReset;
        Move move;
        int selectedTarget;
        if (!savedMoves.isEmpty() && this.currentMove != null && (this.currentMove.isCapture || !this.currentMove.isChain)) {
            ArrayList possible = new ArrayList();
            ArrayList saved = savedMoves;
            for (int i = 0; i < saved.size(); i++) {
                Move candidate = (Move) saved.get(i);
                if (candidate.isChain && candidate.isCapture) {
                    possible.add(candidate);
                }
            }
            int level = targetIndex;
            boolean noTarget = level < 0;
            shouldReset = noTarget;
            for (int outer = 0; outer < possible.size(); outer++) {
                Move start = (Move) possible.get(outer);
                selectedTarget = currentMove.steps.size();
                if (shouldReset) {
                    level = start.first().from.id;
                }
                for (int k = 0; k < possible.size(); k++) {
                    move = (Move) possible.get(k);
                    if (currentMove.isCapture) {
                        if (move.first().from.id != currentMove.first().from.id) {
                            continue;
                        }
                        if (currentMove.isChain) {
                            if (move.steps.size() > selectedTarget) {
                                Step s1 = (Step) move.steps.get(selectedTarget - 1);
                                Step s2 = (Step) currentMove.steps.get(selectedTarget - 1);
                                if (s2.from.id == s1.from.id && s2.captured.id == s1.captured.id) {
                                    applyMove(((Step) currentMove.steps.get(selectedTarget - 1)).to.id, playerOwner);
                                    return;
                                }
                            } else {
                                continue;
                            }
                        } else if (shouldReset || level == ((Step) currentMove.steps.get(selectedTarget - 1)).to.id) {
                            applyMove(((Step) currentMove.steps.get(selectedTarget - 1)).to.id, playerOwner);
                            return;
                        }
                    } else if (level == move.first().from.id) {
                        applyMove(level, playerOwner);
                        return;
                    }
                }
            }
        }
    }

    public final void beginPath(Cell cell) {
        int cellIndex = cell.id;
        if (!isAllowed(cellIndex)) {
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

    public final void endTurn() {
        this.history.items.clear();
        if (running && this.phase != 34 && 26 != this.phase && this.turn == 1 && running) {
            autoMove(-1, 2);
            BoardModel state = new BoardModel(snapshot());
            GameController gameController = this.controller;
            gameController.getClass();
            int[] scores = state.pieceCounts();
            int[] kings = (int[]) state.tally().values;
            if (kings[3] != 0 && kings[4] != 0 && scores[0] < 4 && scores[1] < 4) {
                int counter = gameController.drawCounter;
                ActivityHost activity = gameController.host;
                if (counter != -1 && counter >= 20) {
                    if (counter > 40) {
                        if (!((MainActivity) activity).isInMenu) {
                            this.pending = true;
                            this.savedMoves.clear();
                            this.locked = false;
                            this.running = false;
                            this.zonesEnabled = false;
	                        ((MainActivity) host).showDialog(0, 0, false);
                            return;
                        }
                    } else {
                        String valueOf = String.valueOf(40 - counter);
                        Activity dialog = (MainActivity) activity;
                        dialog.getClass();
                        dialog.runOnUiThread(new ToastTask(dialog, valueOf, 8, false));
                        gameController.drawCounter++;
                    }
                } else if ((gameController.drawCounter = counter + 1) == 20) {
                    String message = gameController.strings.getText("");
	                    Activity mainActivity = (MainActivity) activity;
	                    mainActivity.runOnUiThread(new ToastTask(mainActivity, message, 8, false));
                }
            } else {
                gameController.drawCounter = -1;
            }

            this.savedMoves = new ArrayList(this.legalMoves);
            this.pending = false;
            if (this.running && this.zonesEnabled) {
	                int currentPhase = this.phase;
                Variant selectedStrategy;
                Iterator it = Arrays.asList(new Variant(2), new StandardVariant(1), new Variant(3), new PlaceholderRow(0), new Variant(0), new Variant(4), new ExtendedVariant(0), new Variant(1)).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        selectedStrategy = new StandardVariant(0);
                        break;
                    }
                    Variant nextStrategy = (Variant) it.next();
                    if (nextStrategy.getId() == currentPhase) {
                        selectedStrategy = nextStrategy;
                        break;
                    }
                }
                BoardModel model = new BoardModel(snapshot());
	                gameController.engine = new Engine(model, selectedStrategy, new SecureRandom().nextInt());
                if (gameController.mode == 2) {
                    gameController.executor.execute(new EngineTask(gameController, 0));
                }
	                this.moveCount = gameController.engine.moveCount;
            }
        }
    }

    public final int zoneOf(int r, int c) {
        if (r < 0 || r >= this.boardSize || c < 0 || c >= this.boardSize) {
            return -1;
        }
        if (this.prefs.playOnDark != (r % 2 == c % 2)) {
            return !zonesEnabled ? 0 : (r < boardSize / 2 - 1) ? 1 : (r > boardSize / 2) ? 2 : 0;
        }
        return -1;
    }

    public final Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        snapshot.size = boardSize;
        snapshot.cells = new ArrayList();
        for (int row = 0; row < boardSize; row++) {
            for (int col = 0; col < boardSize; col++) {
                Cell cell = cellAt(row, col);
                Bounds bounds = new Bounds();
                bounds.id = cell.id;
                bounds.row = cell.row;
                bounds.col = cell.col;
                bounds.piece = cell.piece;
                snapshot.cells.add(bounds);
            }
        }
        return snapshot;
    }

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

    public final Cell cellAt(int row, int col) {
        if (row < 0 || row >= boardSize || col < 0 || col >= boardSize) {
            return null;
        }
        return cells[row][col];
    }

    public final void createCells() {
        Cell[][] grid = (Cell[][]) Array.newInstance(Cell.class, boardSize, boardSize);
	        cells = grid;
	        for (int row = 0; row < boardSize; row++) {
            for (int col = 0; col < boardSize; col++) {
                int cellId = (row < 0 || row >= boardSize || col < 0 || col >= boardSize) ? -1 : (boardSize * row) + col;
                int zone = zoneOf(row, col);
                int kind = zonesEnabled ? (zone != 1 && zone != 2) ? 1 : 2 : 1;
	                cells[row][col] = new Cell(rules, cellId, row, col, zone, kind);
            }
        }
    }

    public final boolean isAllowed(int cellIndex) {
        if (!legalMoves.isEmpty()) {
            for (int k = 0; k < this.legalMoves.size(); k++) {
                Move option = (Move) legalMoves.get(k);
                if (option.steps.size() > history.items.size() && cellIndex == cellByIndex(((Step) option.steps.get(history.items.size())).from.id).id) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void applyPath(ArrayList cellIds) {
        Cell startCell = cellByIndex(((Integer) cellIds.get(0)).intValue());
        Cell endCell = cellByIndex(((Integer) cellIds.get(cellIds.size() - 1)).intValue());
        int oldState = startCell.piece;
        startPath(startCell);
        this.path = Arrays.copyOf(this.path, this.path.length + cellIds.size());
        this.path[0] = startCell.id;
        Iterator it = cellIds.iterator();
        while (it.hasNext()) {
            int cellIndex = ((Integer) it.next()).intValue();
            int[] pathCells = this.path;
            int next = this.pathLength;
            this.pathLength = next + 1;
            pathCells[next] = cellByIndex(cellIndex).id;
        }
        commitPath(oldState);
        finishPath(oldState, endCell);
    }

    public final void commitPath(int oldState) {
        for (int i = 0; i < this.pathLength; i++) {
            int previousState = cellByIndex(this.path[i]).piece;
            setCellState(this.path[i], 0);
            applyHighlight(this.path[i], previousState);
        }
        int[] pathCells = this.path;
        int last = this.pathLength - 1;
        setCellState(pathCells[last], oldState);
    }

    public final void finishPath(int oldState, Cell cell) {
        boolean isKing = false;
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

    public final void matchMove(ArrayList cellIds, List options) {
        if (!moveIds.isEmpty() && ((Integer) this.moveIds.get(0)).intValue() == 100) {
            this.moveIds.remove(0);
            this.moveIds.remove(1);
        }
        ArrayList cleaned = new ArrayList();
        int previous = -1;
        Iterator it = cellIds.iterator();
        while (it.hasNext()) {
            int current = ((Integer) it.next()).intValue();
            if (current != previous) {
                cleaned.add(Integer.valueOf(current));
                previous = current;
            }
        }
        Iterator it2 = options.iterator();
        while (it2.hasNext()) {
            Move option = (Move) it2.next();
            if (option.first().from.id == ((Integer) cleaned.get(0)).intValue() && option.steps.size() == cleaned.size() - 1) {
                boolean exactMatch = true;
                int k = 1;
                for (int i = 0; i < option.steps.size(); i++) {
                    int nextK = k + 1;
                    if (((Step) option.steps.get(i)).to.id != ((Integer) cleaned.get(k)).intValue()) {
                        exactMatch = false;
                    }
                    k = nextK;
                }
                if (exactMatch) {
                    this.currentMove = option;
                }
            }
        }
    }

    public final void resetCells() {
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                Cell cell = cellAt(row, col);
	                cell.style = rules;
                if (cell.piece != -1) {
                    cell.fill = 1;
                    cell.piece = 0;
                }
                cell.redraw();
            }
        }
    }

    public final void refreshCells(boolean forceAll) {
        if (!this.controller.settings.showMoves) {
            if (forceAll) {
                refreshAll();
            }
            return;
        }
        for (int row = 0; row < this.boardSize; row++) {
            for (int col = 0; col < this.boardSize; col++) {
                Cell cell = cellAt(row, col);
                if (!forceAll) {
                    if (cell.trail >= 0) {
                        continue;
                    }
                } else {
                    Iterator it = this.legalMoves.iterator();
                    boolean hasStartMatch = true;
                    while (it.hasNext()) {
                        Move option = (Move) it.next();
                        if (option.first().from.id == cell.id) {
                            cell.movable = true;
                            cell.color = -256;
                            cell.highlight();
                            hasStartMatch = false;
                        }
                    }
                    if (!hasStartMatch) {
                        continue;
                    }
                }
                cell.refresh();
            }
        }
    }

    public final void showOptions(Cell currentCell) {
        if (!this.controller.settings.showMoves) {
            return;
        }
        refreshCells(false);
        Iterator it = this.legalMoves.iterator();
        while (it.hasNext()) {
            Move option = (Move) it.next();
            int stepCount = this.history.items.size();
            if (option.steps.size() > stepCount && currentCell.id == ((Step) option.steps.get(stepCount)).from.id) {
                while (stepCount < option.steps.size()) {
                    Cell cell = cellByIndex(((Step) option.steps.get(stepCount)).to.id);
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

    public final void switchTurn() {
        this.locked = true;
        this.pathLength = -1;
        this.path = new int[20];
        this.turn = this.turn == 2 ? 1 : 2;
        BoardModel model = new BoardModel(snapshot());
        int player = this.turn;
        GameController gameController = this.controller;
        this.legalMoves = gameController.moveFinder.findMoves(model, player);
        boolean finished = this.legalMoves.isEmpty();
        int[] scores = model.pieceCounts();
        int left = scores[0];
        int right = scores[1];
        boolean notFinished = right > 1 && left > 1 && !finished;
        if (notFinished) {
            refreshCells(true);
            endTurn();
            return;
        }
        this.pending = true;
        this.savedMoves.clear();
        this.locked = false;
        this.running = false;
        this.zonesEnabled = false;
        boolean submit = this.submitScore;
        int fallbackWinner = (this.turn == 2 ? 1 : 2);
        int mode = gameController.mode;
        ActivityHost hostActivity = gameController.host;
        if (mode == 2 && submit) {
            long now = new Date().getTime() / 1000L;
            MainActivity gameMessageProvider = (MainActivity) hostActivity;
            long durationSeconds = now - gameMessageProvider.lastEventTime;
            String currentGameMessage = gameMessageProvider.getMessageFor(gameMessageProvider.mode);
            if (currentGameMessage.equals(StringUtils.decode(""))) {
                currentGameMessage = ByteText.decode(new byte[0]);
            }
            String currentGameFormattedTime = String.format(Locale.getDefault(), ByteText.decode(new byte[0]), Long.valueOf(durationSeconds / 3600), Long.valueOf((durationSeconds % 3600) / 60), Long.valueOf(durationSeconds % 60));
            int currentMode = gameController.mode;
            ArrayList moveLog = gameController.moveLog;
            if (currentMode == 26) {
                moveLog.clear();
            }
            Settings gameMetadata = gameController.settings;
	            View displayView = (BoardView) gameController.boardView;
            displayView.getClass();
            String str = null;
            try {
                JSONArray historyArray = new JSONArray();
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
                    gameJson.put(StringUtils.decode(""), StringUtils.encode(gameMetadata.playOnDark));
                    gameJson.put(StringUtils.decode(""), StringUtils.encode(gameMetadata.difficulty));
                    str = gameJson.toString();
                }
            } catch (JSONException e) {
            }
            String jsonState = str;
            if (jsonState != null) {
                HashMap properties = new HashMap();
                properties.put(StringUtils.decode(""), jsonState);
                properties.put(ByteText.decode(new byte[0]), false);
                properties.put(ByteText.decode(new byte[]{94, 91, 33, 48, 91, 55}), true);
                G0.g inputData = new G0.g(properties);
                G0.g.c(inputData);
                m_2 requestBuilder = new m_2(GameResultWorker.class);
                ((P0.i_2) requestBuilder.c).e = inputData;
                G0.p_2 gameValidationRequest = requestBuilder.i();
                l_2.I(displayView.getContext()).o(gameValidationRequest);
            }
        }
	        MainActivity mainActivity = (MainActivity) hostActivity;
	        mainActivity.scoreLeft.setText(String.valueOf(left));
	        mainActivity.scoreRight.setText(String.valueOf(right));
        if (!mainActivity.isPendingStart && !notFinished) {
	            mainActivity.markSessionResumed();
	            int winner = !finished ? (left > right ? 1 : 2) : fallbackWinner;
            String diff = String.valueOf(Math.abs(right - left));
	            mainActivity.handleResult(winner, diff);
        }
    }

    public final void applyMove(int cellIndex, int player) {
        Cell cell = cellByIndex(cellIndex);
        cell.piece = 0;
        cell.refresh();
        ListenerSet res = this.resources;
	        String text = player == 1 ? res.getText(new TextKey(9).toString()) : ByteText.decodeWith(new byte[0], res);
	        MainActivity mainActivity = (MainActivity) host;
	        mainActivity.runOnUiThread(new ToastTask(mainActivity, text, 8, false));
	        BoardModel model = new BoardModel(snapshot());
	        GameController gameController = controller;
	        legalMoves = gameController.moveFinder.findMoves(model, turn);
        moveIds.clear();
        applyHighlight(100, cell.piece);
        applyHighlight(cell.id, cell.piece);
        ArrayList collection = moveIds;
	        gameController.sendMove(collection);
        refreshCells(true);
    }

    public final void setCellState(int cellIndex, int state) {
        Cell cell = cellByIndex(cellIndex);
        if (cell == null) {
            return;
        }
        if (cell.row < 0 || cell.row >= boardSize || cell.col < 0 || cell.col >= boardSize) {
            return;
        }
        Cell target = cellAt(cell.row, cell.col);
        target.fill = state == 0 ? 1 : 2;
        target.piece = state;
        target.refresh();
    }
}
