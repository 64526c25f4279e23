/*
 * Custom view that owns the current BoardEngine, draws its cells as a square grid and turns
 * touches into tap calls, which select pieces, extend capture chains and finally call playMove.
 * startGame builds a fresh engine with its own MoveCodec, fills it from a Binding, points every
 * cell back at this view and finds the first legal moves, then swaps it into engine. One
 * single-thread executor is handed to every codec, so work queued on it runs one task at a time.
 * Theme and flip come from the host's settings at each draw.
 */
package boardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.ui.SettingsSnapshot;
import board.BoardEngine;
import board.Cell;
import com.brarelin.dame.MainActivity;
import contracts.BoardCallbacks;
import dbcore.Binding;
import game.GameSettings;
import match.MoveCodec;
import modes.PieceTheme;
import moves.MoveSequence;
import moves.MoveStep;
import options.FeatureFlags;
import scoring.BoardSnapshot;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The board on screen: draws the engine's squares and turns taps into moves.
public final class BoardView extends View {
    public final BoardCallbacks callbacks;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Paint paint = new Paint();
    public BoardEngine engine;

    public BoardView(Context context, BoardCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
        SettingsSnapshot prefs = new SettingsSnapshot();
        prefs.boardSize = 8;
        prefs.playOnDark = true;
        engine = build(prefs, new FeatureFlags(false, true, false, 1), 2, 0);
    }

    BoardEngine build(SettingsSnapshot prefs, FeatureFlags flags, int gameType, int theme) {
        MainActivity host = (MainActivity) callbacks;
        MoveCodec codec = new MoveCodec(this, callbacks, host.strings, executor, flags, prefs, gameType);
        BoardEngine board = new BoardEngine(callbacks, host.strings, codec, prefs.boardSize, new PieceTheme(theme));
        board.rules = flags;
        return board;
    }

    // setup: the game's settings (config) and, for a set-up position, one piece 0..4 per square (items)
    public void startGame(boolean submit, int gameType, int mode, int turn, Binding setup, FeatureFlags flags) {
        SettingsSnapshot config = (SettingsSnapshot) setup.config;
        // a copy, so that the assist controls change this game only
        SettingsSnapshot prefs = new SettingsSnapshot();
        prefs.boardSize = config.boardSize;
        prefs.playOnDark = config.playOnDark;
        prefs.showMoves = config.showMoves;
        prefs.difficulty = config.difficulty;
        GameSettings settings = ((MainActivity) callbacks).settings;
        BoardEngine board = build(prefs, flags, gameType, settings == null ? 0 : settings.theme);
        board.zonesEnabled = true;
        board.createCells();
        if (setup.items != null) {
            for (int i = 0; i < setup.items.size(); i++) {
                // Only played squares take a setup value, and item i goes to square i in board
                // index order; squares with zone -1 keep piece -1.
                if (board.squareAt(i).zone != -1) {
                    board.setSquare(i, (Integer) setup.items.get(i));
                }
            }
        }
        for (Cell[] line : board.cells) {
            for (Cell cell : line) {
                cell.view = this;
            }
        }
        board.phase = mode;
        board.turn = turn;
        board.submitScore = submit;
        board.undoEnabled = gameType == 2;
        board.running = true;
        // The new engine is swapped in only once it is set up. EngineTask compares view.engine
        // with its own board, so a search begun for the old game then plays nothing.
        engine = board;
        // Legal moves must exist before interaction starts, because tap matches every tap against
        // legalMoves.
        board.legalMoves = board.codec.rules.findMoves(new BoardSnapshot(board.snapshot()), turn);
        board.setInteractive(true);
        ((MainActivity) callbacks).updateScores(0, new BoardSnapshot(board.snapshot()).countPieces());
        board.startTurn();
        invalidate();
    }

    // hint: mark the pieces that can move; showMoves: mark the selected piece's landing squares
    public void setAssist(boolean hint, boolean showMoves) {
        engine.hint = hint;
        engine.prefs.showMoves = showMoves;
        if (engine.running && !engine.locked) {
            engine.setInteractive(true);
        }
        invalidate();
    }

    // A tap on square index: select a piece of the side to move, go on along a chain landing by landing
    // (a unique chain, or one ending on the tapped square, completes at once), or remove an opponent
    // piece that failed to capture (captures optional).
    public void tap(int index) {
        BoardEngine board = engine;
        Cell cell = board.squareAt(index);
        // Taps count for side 2, or for either side when the codec mode is 79 and the phase is not
        // 34.
        boolean local = board.turn == 2 || board.codec.mode == 79 && board.phase != 34;
        if (cell == null || !board.running || board.locked || board.animating || !local) {
            return;
        }
        // Sides are told apart by parity: pieces 1 and 3 belong to side 1, and 2 and 4 to side 2,
        // so a king 3 counts as own on turn 1.
        boolean own = cell.piece > 0 && cell.piece % 2 == board.turn % 2;
        if (own && board.steps.isEmpty()) {
            board.setInteractive(true);
            board.beginPath(cell);
            invalidate();
            return;
        }
        if (board.pathLength < 1) {
            if (cell.piece > 0 && !own && board.rules.capturesOptional && board.currentMove != null && !board.currentMove.capture) {
                for (Object option : board.previousMoves) {
                    MoveSequence missed = (MoveSequence) option;
                    int from = missed.first().from.left;
                    // The piece that just moved now stands at currentMove's end, so a missed
                    // capture from its old square is looked for there; every other piece is still
                    // on its from square.
                    int at = from == board.currentMove.first().from.left ? board.currentMove.last().to.left : from;
                    if (missed.capture && at == index) {
                        // The piece goes as the opponent of the side to move, and clearing
                        // previousMoves lets only one missed capture be claimed.
                        board.removePiece(index, board.turn == 2 ? 1 : 2);
                        board.previousMoves.clear();
                        break;
                    }
                }
            }
            return;
        }
        int k = board.steps.size();
        ArrayList<MoveSequence> hits = new ArrayList<>();
        for (Object option : board.legalMoves) {
            MoveSequence move = (MoveSequence) option;
            // A move matches when it starts on the selected square, is longer than k, and its
            // first k landings equal the tapped ones. Example: with path [9, 18] and k 1, the move
            // 9→18→27 is kept when index is 27.
            boolean prefix = move.first().from.left == board.path[0] && move.steps.size() > k;
            for (int i = 0; prefix && i < k; i++) {
                prefix = ((MoveStep) move.steps.get(i)).to.left == board.path[i + 1];
            }
            // Either the next landing or the final square counts, so tapping a chain's end
            // completes it without tapping each landing.
            if (prefix && (((MoveStep) move.steps.get(k)).to.left == index || move.last().to.left == index)) {
                hits.add(move);
            }
        }
        MoveSequence done = null;
        for (MoveSequence move : hits) {
            // A single match completes. Among several, one ending on the tapped square completes,
            // and if more than one ends there the last in list order wins.
            if (hits.size() == 1 || move.last().to.left == index) {
                done = move;
            }
        }
        // If nothing completes, a tap that continues some move is added as the next landing and
        // its onward options are shown; a tap that fits no move is ignored.
        if (done == null) {
            if (!hits.isEmpty()) {
                board.steps.add(index);
                board.path[board.pathLength++] = index;
                board.showOptions(cell);
                invalidate();
            }
            return;
        }
        ArrayList path = new ArrayList();
        path.add(board.path[0]);
        for (Object step : done.steps) {
            path.add(((MoveStep) step).to.left);
        }
        if (board.undoEnabled) {
            board.saveUndo();
        }
        board.playMove(path);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int size = engine.size;
            // Each square is width / size pixels: at 800 pixels and size 8, a tap at (250, 130)
            // gives col 2, row 1 and index 10.
            int side = getWidth() / size;
            int col = (int) event.getX() / Math.max(side, 1);
            int row = (int) event.getY() / Math.max(side, 1);
            if (row < size && col < size) {
                tap(row * size + col);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        // The view is always square: the smaller side, or the width alone when the height is
        // unspecified, as inside a scrolling parent.
        int side = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BoardEngine board = engine;
        GameSettings settings = ((MainActivity) callbacks).settings;
        if (settings != null && settings.theme != board.pieceTheme.getId()) {
            board.pieceTheme = new PieceTheme(settings.theme);
        }
        // XOR 1 swaps drawables 0 with 1 and 2 with 3, so with flipped set, piece 1 (index 0)
        // draws as index 1 and a king 3 draws as index 3.
        int swap = settings != null && settings.options.flipped ? 1 : 0;
        PieceTheme theme = board.pieceTheme;
        int size = board.size;
        int side = getWidth() / size;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2, side / 12));
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                Cell cell = board.cellAt(row, col);
                Rect rect = new Rect(col * side, row * side, (col + 1) * side, (row + 1) * side);
                draw(canvas, cell.zone == -1 ? theme.defaultStyle().onSelect : theme.defaultStyle().background, rect, 255);
                if (cell.piece > 0) {
                    draw(canvas, theme.drawableFor((cell.piece - 1) ^ swap), rect, 255);
                } else if (cell.trail > 0) {
                    draw(canvas, theme.drawableFor((cell.trail - 1) ^ swap), rect, 70);
                }
                if (cell.selected || cell.movable || cell.reachable) {
                    paint.setColor(cell.color);
                    rect.inset(side / 16, side / 16);
                    canvas.drawRect(rect, paint);
                }
            }
        }
    }

    void draw(Canvas canvas, int id, Rect rect, int alpha) {
        // mutate gives this drawable its own state, so the alpha set here does not fade other
        // drawables from the same resource.
        Drawable drawable = getContext().getDrawable(id).mutate();
        drawable.setBounds(rect);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }
}
