/*
 * Plays the draughts game through the real MainActivity under Robolectric and checks the board
 * engine after each step. Helpers tap menu-bar entries and dialog rows, touch squares by board
 * index, and wait on the board's executor and the main looper, so a computer reply has landed
 * before the asserts run. Other tests skip the screen and ask MoveGenerator and Engine for the
 * moves of a position written as a 64-character string. The string is read row-major, so index =
 * row * 8 + column; '.' is empty, 1 and 2 are men of those sides and 4 is a side-2 king.
 */
package board;

import static com.brarelin.dame.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import ads.overlay.MoveGenerator;
import ai.Engine;
import app.ui.SettingsSnapshot;
import app.view.Bounds;
import com.brarelin.dame.MainActivity;
import com.brarelin.dame.R;
import dbcore.Binding;
import defaults.DefaultModeLabel;
import moves.MoveSequence;
import moves.MoveStep;
import options.FeatureFlags;
import scoring.BoardSnapshot;
import state.Snapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Row i of the list in the dialog shown last, counted among the views that list has laid out,
     * so it reaches only rows on screen.
     */
    static View row(int i) {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getChildAt(i);
    }

    /**
     * Taps entry i of the menu bar, which is the last child of R.id.menu_bar. In a game, entry 1
     * opens the leave dialog and entry 2 undoes, as the tests below use them.
     */
    static void bar(MainActivity a, int i) {
        ViewGroup group = a.findViewById(R.id.menu_bar);
        tap(((RecyclerView) group.getChildAt(group.getChildCount() - 1)).getChildAt(i));
    }

    // a finger on the middle of square index
    static void touch(MainActivity a, int index) {
        View board = a.boardView;
        int size = a.boardView.engine.size;
        float side = board.getWidth() / (float) size;
        // Centre of the square: on an 8-wide board, index 44 is column 4 and row 5, so x is 4.5
        // and y is 5.5 square widths.
        float x = (index % size + 0.5f) * side, y = (index / size + 0.5f) * side;
        // Down and up share one time and spot, which makes a tap without movement; idle() then
        // lets the board's posted work run.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Touches only the first origin and the last landing, so the landings in the middle of a chain
     * are never tapped.
     */
    static void play(MainActivity a, MoveSequence move) {
        touch(a, move.first().from.left);
        touch(a, move.last().to.left);
    }

    // lets the computer's search finish and its move reach the board
    static void computer(MainActivity a) throws Exception {
        // Waits until an empty task on the board's executor has run, then drains the main looper,
        // so whatever the finished work posted to the main thread is applied before the test goes
        // on.
        a.boardView.executor.submit(() -> { }).get();
        idle();
    }

    /**
     * Piece code of every square in index order, so two positions can be compared with
     * Arrays.equals.
     */
    static int[] pieces(MainActivity a) {
        BoardEngine e = a.boardView.engine;
        int[] squares = new int[e.size * e.size];
        for (int i = 0; i < squares.length; i++) {
            squares[i] = e.squareAt(i).piece;
        }
        return squares;
    }

    // a game of mode 59 from a set-up position (8x8, pieces row-major, '.' empty)
    static MainActivity setUp(int gameType, int turn, String board) {
        MainActivity a = start();
        ArrayList items = new ArrayList();
        for (char c : board.toCharArray()) {
            // '.' becomes 0 and a digit becomes its value, so '2' puts code 2 on that square.
            items.add(c == '.' ? 0 : c - '0');
        }
        // The custom position, the rules and the starting side are all set before startNewGame, so
        // the new game is built on them.
        a.gameSetup = new Binding(a.settings.snapshot());
        a.gameSetup.items = items;
        a.gameRules = new FeatureFlags(a.settings);
        a.sessionController.turn = turn;
        // Fills the menu bar with set 2, whose entry 2 the tests below use for undo.
        a.buildMenuItems(2);
        // Mode 59 only for gameType 2 and 82 for any other, so setUp(79, …) starts a mode-82 game.
        a.startNewGame(gameType, gameType == 2 ? 59 : 82);
        idle();
        return a;
    }

    /**
     * Builds a BoardSnapshot from a board string, using Bounds as a cell record: left is the
     * index, top the row, right the column and bottom the piece code.
     */
    static BoardSnapshot position(String board) {
        Snapshot s = new Snapshot();
        // The board is square, so 64 characters give size 8; a length that is not a square is cut
        // down by the int cast.
        s.size = (int) Math.sqrt(board.length());
        s.cells = new ArrayList();
        for (int i = 0; i < board.length(); i++) {
            Bounds b = new Bounds();
            b.left = i;
            b.top = i / s.size;
            b.right = i % s.size;
            char c = board.charAt(i);
            // '.' gives 0, '-' gives -1 and a digit its value; square 44 of an 8x8 board gets top
            // 5 and right 4.
            b.bottom = c == '.' ? 0 : c == '-' ? -1 : c - '0';
            s.cells.add(b);
        }
        return new BoardSnapshot(s);
    }

    static List<MoveSequence> moves(String board, int side, FeatureFlags flags) {
        // The generator reads the capture rules through its handler field, so they are set before
        // findMoves.
        MoveGenerator rules = new MoveGenerator(3);
        rules.handler = flags;
        return rules.findMoves(position(board), side);
    }

    // "from>landing>landing" of each move
    static List<String> paths(List<MoveSequence> moves) {
        List<String> out = new ArrayList<>();
        for (MoveSequence m : moves) {
            // Starts with the origin and appends each step's landing, so a three-capture chain
            // reads 49>35>21>7.
            StringBuilder b = new StringBuilder().append(m.first().from.left);
            for (Object s : m.steps) {
                b.append('>').append(((MoveStep) s).to.left);
            }
            out.add(b.toString());
        }
        return out;
    }

    // main menu, game against the computer, first mode of the list
    static MainActivity againstTheComputer() {
        MainActivity a = start();
        bar(a, 0);
        tap(row(0));
        tap(row(0));
        return a;
    }

    /**
     * The second flag makes captures optional and the third asks for the longest capture, as
     * chainsAndTheLongestCapture shows; the first flag is false in all three.
     */
    static final FeatureFlags COMPULSORY = new FeatureFlags(false, false, false, 1);
    static final FeatureFlags OPTIONAL = new FeatureFlags(false, true, false, 1);
    static final FeatureFlags LONGEST = new FeatureFlags(false, false, true, 1);

    /**
     * Plays one move by two taps and checks that the computer answers. At the start, side 2 is to
     * move in mode 59, with 12 pieces counted on the left.
     */
    @Test
    public void gameAgainstTheComputerPlayedByTaps() throws Exception {
        MainActivity a = againstTheComputer();
        BoardEngine e = a.boardView.engine;
        assertTrue(e.running);
        assertEquals(59, e.phase);
        assertEquals(2, e.turn);
        assertEquals("12", a.scoreLeft.getText().toString());
        View view = a.boardView;
        assertTrue(view.getWidth() > 0);
        assertEquals(view.getWidth(), view.getHeight());
        // Draws the board once into a bitmap, so its drawing code runs on the started game.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        MoveSequence move = (MoveSequence) e.legalMoves.get(0);
        int from = move.first().from.left, to = move.last().to.left;
        // The first touch selects the origin and marks the landing reachable; the second carries
        // the piece there and records one move.
        touch(a, from);
        assertTrue(e.squareAt(from).selected);
        assertTrue(e.squareAt(to).reachable);
        touch(a, to);
        assertEquals(0, e.squareAt(from).piece);
        assertEquals(2, e.squareAt(to).piece);
        assertEquals(1, e.history.moves.size());
        // After the computer's reply, side 2 is to move again; the reply is recorded as
        // currentMove and is also kept in previousMoves.
        computer(a);
        assertEquals(2, e.turn);
        assertTrue(e.previousMoves.contains(e.currentMove));
        assertNotEquals(0, e.legalMoves.size());
    }

    /**
     * In mode 82, opened by the third row of the mode list, taps play both sides and undo is off.
     */
    @Test
    public void twoPlayersMoveInTurnOnOneBoard() throws Exception {
        MainActivity a = start();
        bar(a, 0);
        tap(row(2));
        BoardEngine e = a.boardView.engine;
        assertEquals(82, a.mode);
        assertFalse(e.undoEnabled);
        play(a, (MoveSequence) e.legalMoves.get(0));
        assertEquals(1, e.turn);
        // Waiting on the executor brings no reply: side 1 keeps the turn until its move is tapped.
        computer(a);
        assertEquals(1, e.turn);
        play(a, (MoveSequence) e.legalMoves.get(0));
        assertEquals(2, e.turn);
    }

    /**
     * Builds a position in the editor: the fourth row of the mode list, then its first row, opens
     * a grid whose cells offer pieces in a popup menu.
     */
    @Test
    public void setUpPositionIsPlayedAgainstTheComputer() {
        MainActivity a = start();
        bar(a, 0);
        tap(row(3));
        tap(row(0));
        Dialog editor = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) ((ViewGroup) editor.findViewById(R.id.layoutContent)).getChildAt(0);
        // a man of side 1 on square 1, a king of side 2 on 62, a man of side 2 on 44
        int[][] put = {{1, 0}, {62, 3}, {44, 1}};
        for (int[] p : put) {
            tap(grid.getAdapter().getView(p[0], null, grid));
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // Menu item ids give piece codes: item 0 puts 1, item 3 puts 4 and item 1 puts 2, as
            // the asserts below check.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(p[1]));
        }
        // button1 closes the editor and starts the game from the squares that were set.
        tap(editor.findViewById(R.id.button1));
        BoardEngine e = a.boardView.engine;
        assertTrue(e.running);
        assertEquals(1, e.squareAt(1).piece);
        assertEquals(4, e.squareAt(62).piece);
        assertEquals(2, e.squareAt(44).piece);
        // Exactly three squares are occupied, so nothing besides the placed pieces is on the
        // board.
        assertEquals(3, Arrays.stream(pieces(a)).filter(p -> p > 0).count());
    }

    /**
     * Undo after our move and the computer's reply goes back to the position before our move,
     * where side 2 has its 7 opening moves; a second undo leaves that position as it is.
     */
    @Test
    public void undoRestoresThePositionBeforeTheLastMove() throws Exception {
        MainActivity a = againstTheComputer();
        BoardEngine e = a.boardView.engine;
        int[] before = pieces(a);
        play(a, (MoveSequence) e.legalMoves.get(0));
        computer(a);
        assertFalse(Arrays.equals(before, pieces(a)));
        bar(a, 2);
        assertTrue(Arrays.equals(before, pieces(a)));
        assertEquals(2, e.turn);
        assertEquals(7, e.legalMoves.size());
        bar(a, 2);
        assertTrue(Arrays.equals(before, pieces(a)));
    }

    @Test
    public void undoRestoresThePieceCounts() throws Exception {
        // side 2 takes 35 with 44: 4 pieces of side 1 become 3; undo brings back 4
        MainActivity a = setUp(2, 2, ".1.1.1.." + "........" + "........" + "........" + "...1...." + "....2.2." + "........" + "......2.");
        touch(a, 44);
        touch(a, 26);
        computer(a);
        assertEquals("3", a.scoreLeft.getText().toString());
        // Undo takes back both the computer's reply and the capture, so 35 holds side 1's man
        // again and the counts are those of the set-up: 4 on the left, 3 on the right.
        bar(a, 2);
        assertEquals(1, a.boardView.engine.squareAt(35).piece);
        assertEquals("4", a.scoreLeft.getText().toString());
        assertEquals("3", a.scoreRight.getText().toString());
    }

    /**
     * Leaving for the menu (entry 1, then OK) stops the game: taps on the board and waiting for
     * the computer change no square.
     */
    @Test
    public void aGameLeftForTheMenuTakesNoMove() throws Exception {
        MainActivity a = againstTheComputer();
        BoardEngine e = a.boardView.engine;
        bar(a, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        assertTrue(a.isInMenu);
        int[] before = pieces(a);
        play(a, (MoveSequence) e.legalMoves.get(0));
        computer(a);
        assertTrue(Arrays.equals(before, pieces(a)));
    }

    /**
     * Command 93 sets how much help the board shows. With 13, movable pieces and landings are
     * marked; with 4, neither is marked, though a touch still selects; with 98, only landings are
     * marked.
     */
    @Test
    public void assistControlsMarkMovablePiecesAndLandings() {
        MainActivity a = againstTheComputer();
        BoardEngine e = a.boardView.engine;
        MoveSequence move = (MoveSequence) e.legalMoves.get(0);
        int from = move.first().from.left, to = move.last().to.left;
        assertFalse(e.squareAt(from).movable);
        a.onMenuCommand(93, 13);
        assertTrue(e.squareAt(from).movable);
        touch(a, from);
        assertTrue(e.squareAt(to).reachable);
        a.onMenuCommand(93, 4);
        assertFalse(e.squareAt(from).movable);
        touch(a, from);
        assertTrue(e.squareAt(from).selected);
        assertFalse(e.squareAt(to).reachable);
        a.onMenuCommand(93, 98);
        touch(a, from);
        assertFalse(e.squareAt(from).movable);
        assertTrue(e.squareAt(to).reachable);
    }

    @Test
    public void menAndKingsMoveAndCapture() {
        // a side-2 man on 44 (row 5): forward only, to 35 and 37
        String board = "........" + "........" + "........" + "........" + "........" + "....2..." + "........" + "........";
        assertEquals(Arrays.asList("44>35", "44>37"), paths(moves(board, 2, COMPULSORY)));
        // a side-1 man behind it (53) is captured backwards, landing on 62
        board = "........" + "........" + "........" + "........" + "........" + "....2..." + ".....1.." + "........";
        assertEquals(Arrays.asList("44>62"), paths(moves(board, 2, COMPULSORY)));
        // a king flies along the diagonal, and captures at a distance landing on any square beyond
        board = "........" + "........" + "........" + "........" + "........" + "........" + "........" + "4.......";
        // From 56 the only diagonal runs 49, 42, 35, 28, 21, 14, 7, so an empty board gives seven
        // moves.
        assertEquals(7, moves(board, 2, COMPULSORY).size());
        board = "........" + "........" + "........" + "........" + "...1...." + "........" + "........" + "4.......";
        // The side-1 man on 35 stands on that diagonal, so 28, 21, 14 and 7 are the capture
        // landings. No plain move is listed, since captures are compulsory.
        assertEquals(Arrays.asList("56>28", "56>21", "56>14", "56>7"), paths(moves(board, 2, COMPULSORY)));
    }

    @Test
    public void chainsAndTheLongestCapture() {
        // 49 takes 42, 28 and 14 in one chain; the captured men stay until the end, so no landing is lost
        String board = "........" + "......1." + "........" + "....1..." + "........" + "..1....." + ".2......" + "........";
        assertEquals(Arrays.asList("49>35>21>7"), paths(moves(board, 2, COMPULSORY)));
        // another man with a single capture (53 takes 46): compulsory keeps both, longest the chain only
        board = "........" + "........" + "........" + "....1..." + "........" + "..1...1." + ".2...2.." + "........";
        // Under the compulsory rule, both capturing pieces keep their moves: 49's chain and 53's
        // capture of 46, landing on 39.
        assertEquals(2, moves(board, 2, COMPULSORY).size());
        // With no man on 14, 49's chain ends at 21 after two captures, which still beats 53's
        // single capture.
        assertEquals(Arrays.asList("49>35>21"), paths(moves(board, 2, LONGEST)));
        // optional captures: the plain moves are legal too
        assertTrue(moves(board, 2, OPTIONAL).size() > 2);
    }

    @Test
    public void menAreCrownedOnTheFarRow() {
        MainActivity a = setUp(2, 2, "........" + "......2." + "........" + "1.1....." + "........" + "........" + "........" + "......2.");
        BoardEngine e = a.boardView.engine;
        touch(a, 14);
        touch(a, 7);
        // 7 lies on row 0, the far row for side 2, so the man arrives as code 4, a king.
        assertEquals(4, e.squareAt(7).piece);
    }

    @Test
    public void aMissedCaptureCostsThePiece() {
        // side 2 may take 35 with 44, but plays 46>37 instead: its man on 44 is removed (huff)
        MainActivity a = setUp(2, 2, ".1......" + "........" + "........" + "........" + "...1...." + "....2.2." + "........" + "......2.");
        BoardEngine e = a.boardView.engine;
        // Mode 59 allows the missed capture because captures are optional there; the penalty shows
        // exactly one toast.
        assertTrue(e.rules.capturesOptional);
        int toasts = ShadowToast.shownToastCount();
        touch(a, 46);
        touch(a, 37);
        assertEquals(0, e.squareAt(44).piece);
        assertEquals(2, e.squareAt(37).piece);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void theSideWithoutMovesOrWithOnePieceLoses() {
        // side 1's men stand on the far row and cannot move once side 2 has played
        MainActivity a = setUp(79, 2, "........" + "........" + "........" + "2.2....." + "........" + "........" + "........" + ".1.1....");
        touch(a, 24);
        touch(a, 17);
        assertFalse(a.boardView.engine.running);
        // losses goes to 1 because side 2, the side that moved, won.
        assertEquals(1, a.counters.losses);
        // side 2 takes one of side 1's two pieces: one piece left loses
        a = setUp(79, 2, ".1......" + "........" + "........" + "........" + "...1...." + "....2..." + "........" + "......2.");
        touch(a, 44);
        touch(a, 26);
        assertFalse(a.boardView.engine.running);
        assertEquals(1, a.counters.losses);
        // The left score shows the single piece side 1 has left.
        assertEquals("1", a.scoreLeft.getText().toString());
    }

    /**
     * For 20 random positions and each rule set, the engine's move for side 1 must be one of the
     * generated moves, or null when there are none.
     */
    @Test
    public void theComputerAlwaysPlaysALegalMove() {
        // A fixed seed makes the 20 positions the same on every run.
        Random random = new Random(7);
        for (int game = 0; game < 20; game++) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 64; i++) {
                int r = random.nextInt(10);
                // Squares whose row and column have the same parity stay empty. A dark square gets
                // code r when r is 1 to 4, and stays empty for 0 or for 5 to 9, since position
                // reads '0' as 0.
                b.append(i / 8 % 2 == i % 8 % 2 || r > 4 ? '.' : (char) ('0' + r));
            }
            for (FeatureFlags flags : new FeatureFlags[] {COMPULSORY, OPTIONAL, LONGEST}) {
                List<String> legal = paths(moves(b.toString(), 1, flags));
                MoveSequence chosen = new Engine(position(b.toString()), new DefaultModeLabel(1), game).bestMove(flags, 1);
                if (legal.isEmpty()) {
                    assertEquals(null, chosen);
                } else {
                    assertNotNull(chosen);
                    assertTrue(legal.contains(paths(Arrays.asList(chosen)).get(0)));
                }
            }
        }
    }
}
