/*
 * Robolectric tests run several MainActivity instances against one shared in-memory Database to
 * check random matching, joining by code, leaving, cancelling and move transfer between boards.
 * Helpers issue menu commands and Navigator key 7 to search, host or join, and each step is
 * followed by idle so that database listeners fire before the next player acts. assertPlaying
 * fixes what a finished pairing looks like on both sides. assertStopped tells that a session's
 * timer was cancelled.
 */
package online;

import static com.brarelin.dame.App.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import board.BoardEngine;
import com.brarelin.dame.MainActivity;
import com.brarelin.dame.R;
import com.google.firebase.auth.FirebaseAuth;
import database.Database;
import dbcore.Binding;
import moves.MoveSequence;
import report.ReportRow;
import scoring.BoardSnapshot;
import session.MatchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

// Two (or three) players in one process, each signed in as its own user, sharing the in-memory database.
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    static MainActivity player() {
        // Auth is replaced between create and start, so every later lifecycle step of this
        // activity runs with its own FirebaseAuth object.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        c.get().auth = new FirebaseAuth();
        c.start().postCreate(null).resume().visible();
        idle();
        return c.get();
    }

    // online menu: random match, then the wait button of the message page
    static void search(MainActivity a) {
        a.onMenuCommand(86, 21);
        a.navigator.onKeyPressed(7);
    }

    // online menu: play a friend, enter the code in the dialog, then wait
    static void enterCode(MainActivity a, String code) {
        a.onMenuCommand(86, 65);
        a.onMenuCommand(73, 95);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = dialog.findViewById(R.id.layoutContent);
        ((EditText) box.getChildAt(box.getChildCount() - 1)).setText(code);
        dialog.findViewById(R.id.button_ok).performClick();
        a.navigator.onKeyPressed(7);
        idle();
    }

    static void host(MainActivity a) {
        // Opens a private room as host and waits; unlike search, it idles itself.
        a.onMenuCommand(86, 65);
        a.onMenuCommand(73, 16);
        a.navigator.onKeyPressed(7);
        idle();
    }

    /**
     * A match means mode 34 on both sides and one shared non-null sessionKey. first holds
     * initialTurn 1 and engine turn 1, second holds 2 for both, and both loading overlays are
     * hidden.
     */
    static void assertPlaying(MainActivity first, MainActivity second) {
        assertEquals(34, first.mode);
        assertEquals(34, second.mode);
        assertNotNull(first.sessionKey);
        assertEquals(first.sessionKey, second.sessionKey);
        assertEquals(1, first.sessionController.initialTurn);
        assertEquals(2, second.sessionController.initialTurn);
        assertEquals(1, first.boardView.engine.turn);
        assertEquals(2, second.boardView.engine.turn);
        assertEquals(View.GONE, first.loadingView.getVisibility());
        assertEquals(View.GONE, second.loadingView.getVisibility());
    }

    static void assertStopped(OnlineSession session) {
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException, so scheduling
        // an empty task proves the session's timer was cancelled.
        assertThrows(IllegalStateException.class, () -> session.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0L));
    }

    /**
     * Collects the value column of the score sheet currently shown, in row order.
     */
    static List<String> values(MainActivity a) {
        ArrayList<String> values = new ArrayList<>();
        for (Object row : ((ScoreScreen) a.navigator.screen).rows) {
            values.add(((ReportRow) row).value);
        }
        return values;
    }

    @Test
    public void randomMatchPairsTwoPlayersOnOneGame() {
        MainActivity a = player(), b = player();
        // The first searcher waits with no key until a second arrives; once they are paired, both
        // session timers are stopped.
        search(a);
        idle();
        assertTrue(a.isLoading);
        assertNull(a.sessionKey);
        search(b);
        idle();
        assertPlaying(a, b);
        assertStopped(a.gameSession);
        assertStopped(b.gameSession);
        // the side that accepted leaves, then takes another player's offer
        b.onMenuCommand(93, 8);
        idle();
        // c searches before b, so b, searching again, takes c's waiting offer and becomes the
        // second player.
        MainActivity c = player();
        search(c);
        idle();
        search(b);
        idle();
        assertPlaying(c, b);
    }

    @Test
    public void friendJoinsByCodeEvenBeforeTheRoomIsOpen() {
        MainActivity h = player(), g = player();
        // The guest enters the host's shareUrl before the host opens the room and stays loading;
        // the match forms when the host arrives.
        enterCode(g, h.shareUrl);
        assertNull(g.sessionKey);
        assertTrue(g.isLoading);
        host(h);
        assertPlaying(h, g);
    }

    @Test
    public void leavingWithFewPiecesGivesTheOpponentTheWinAndBothSheets() {
        MainActivity a = player(), b = player();
        search(a);
        idle();
        search(b);
        idle();
        BoardEngine e = b.boardView.engine;
        // Keeps the first four squares holding 1 in scan order and empties the rest, so
        // countPieces()[0] drops below 5.
        int kept = 0;
        for (int i = 0; i < e.size * e.size; i++) {
            if (e.squareAt(i).piece == 1 && ++kept > 4) {
                e.setSquare(e.squareAt(i).position, 0);
            }
        }
        assertTrue(new BoardSnapshot(e.snapshot()).countPieces()[0] < 5);
        b.onMenuCommand(93, 8);
        idle();

        // results.first holds each side's MatchResult: the player who stayed gets one point and
        // one win, the leaver no win and one abandonment.
        MatchResult won = (MatchResult) a.gameSession.results.first;
        MatchResult left = (MatchResult) b.gameSession.results.first;
        assertEquals(1, won.points);
        assertEquals(1, won.wins);
        assertEquals(0, left.wins);
        assertEquals(1, left.abandoned);
        assertTrue(a.isInMenu);
        // Command 77 shows a's sheet with 1 in rows 0 and 2; handleResultRequest with 38 shows b's
        // sheet at code 84 with 1 in row 4.
        a.handleCommand(77);
        assertEquals("1", values(a).get(0));
        assertEquals("1", values(a).get(2));
        MainActivity.handleResultRequest(b, 38);
        assertEquals(84, ((ScoreScreen) b.navigator.screen).code);
        assertEquals("1", values(b).get(4));
    }

    @Test
    public void leavingTellsNobodyWithManyPiecesOrOffline() {
        MainActivity a = player(), b = player();
        search(a);
        idle();
        search(b);
        idle();
        b.onMenuCommand(93, 8);
        idle();
        // With all pieces still on the board, leaving records no results on either side, and a
        // stays in the game.
        assertNull(a.gameSession.results);
        assertNull(b.gameSession.results);
        assertFalse(a.isInMenu);

        // two players on one device: no online sheet even with few pieces
        MainActivity c = player();
        // Command 29, 41 starts mode 82; clearing every square that holds 1 still gives no
        // results.
        c.onMenuCommand(29, 41);
        idle();
        assertEquals(82, c.mode);
        BoardEngine e = c.boardView.engine;
        for (int i = 0; i < e.size * e.size; i++) {
            if (e.squareAt(i).piece == 1) {
                e.setSquare(e.squareAt(i).position, 0);
            }
        }
        c.onMenuCommand(93, 8);
        idle();
        assertNull(c.gameSession.results);
    }

    @Test
    public void cancellingTheWaitStopsSessionAndTimer() {
        // setLoadingState(false) cancels a's search, stopping its timer and hiding its overlay. b,
        // searching next, therefore finds no offer and waits with its own, its clientId at slot
        // position 1.
        MainActivity a = player(), b = player();
        search(a);
        idle();
        a.setLoadingState(false);
        idle();
        assertStopped(a.gameSession);
        assertEquals(View.GONE, a.loadingView.getVisibility());
        search(b);
        idle();
        assertNull(a.sessionKey);
        assertNull(b.sessionKey);
        assertEquals(b.gameSession.clientId, ((List) b.gameSession.slot).get(1));
        b.setLoadingState(false);
        assertStopped(b.gameSession);
    }

    @Test
    public void anOfferTakenByOneLeavesTheOtherWaitingWithItsOwn() {
        // Two guests race for one host offer: one pairs, and the other keeps waiting with its own
        // offer, its clientId at slot position 1, until it is cancelled.
        MainActivity h = player(), g1 = player(), g2 = player();
        search(h);
        idle();
        search(g1);
        search(g2);
        idle();
        assertPlaying(h, g1);
        assertNull(g2.sessionKey);
        assertTrue(g2.isLoading);
        assertEquals(g2.gameSession.clientId, ((List) g2.gameSession.slot).get(1));
        g2.setLoadingState(false);
    }

    @Test
    public void aRoomCodeNobodyHostsStartsNothingUntilCancelled() {
        // Joining code 1 with no host leaves the guest waiting without a key; after cancelling,
        // even a value written to node 1 starts no session.
        MainActivity g = player();
        enterCode(g, "1");
        assertNull(g.sessionKey);
        g.setLoadingState(false);
        // a room opened later under that node reaches nobody
        Database.getInstance().getReference("1").setValue(Arrays.asList(1, "2"));
        idle();
        assertNull(g.sessionKey);
    }

    // puts piece on square i of a's board, and the same piece turned half round on b's board
    static void put(MainActivity a, MainActivity b, int i, int piece) {
        a.boardView.engine.setSquare(i, piece);
        // Square i maps to 99 - i; odd values become value + 1 and even ones value - 1, while 0
        // stays empty. For example, piece 2 on b's square 12 appears as 1 on a's square 87.
        b.boardView.engine.setSquare(99 - i, piece == 0 ? 0 : piece % 2 == 1 ? piece + 1 : piece - 1);
    }

    @Test
    public void movesWhoseSquareNumbersHaveOneDigitReachTheOtherBoard() {
        MainActivity a = player(), b = player();
        search(a);
        idle();
        search(b);
        idle();
        ArrayList<Object> sent = new ArrayList<>();
        // The probe records every value written to the session node; what it receives on attaching
        // is cleared, so only later writes count.
        Binding probe = new Binding((source, value) -> sent.add(value), b.sessionKey);
        idle();
        sent.clear();

        // a first move: its squares are numbered 31 to 40 and 26 to 30, two digits each, so it does not go
        BoardEngine e = b.boardView.engine;
        MoveSequence move = (MoveSequence) e.legalMoves.get(0);
        b.boardView.tap(move.first().from.left);
        b.boardView.tap(move.last().to.left);
        idle();
        // The move lands locally, handing the turn to 1, although the probe received nothing.
        assertEquals(1, e.turn);
        assertTrue(sent.isEmpty());
        // nor does a move with the removal head (100)
        b.sessionController.send(Arrays.asList(100, 1, 12, 3));
        idle();
        assertTrue(sent.isEmpty());

        // b's man on 12 (number 7) goes to the far row on 1 (number 1): "1" for the recipient, then 7 and 1
        for (int i = 0; i < 100; i++) {
            put(b, a, i, 0);
        }
        // Leaves two pieces per side: b's 2s on 12 and 92, its 1s on 41 and 43. Turns are then
        // set, and legalMoves is recomputed for side 2 from the new snapshot before the taps.
        put(b, a, 12, 2);
        put(b, a, 92, 2);
        put(b, a, 41, 1);
        put(b, a, 43, 1);
        BoardEngine other = a.boardView.engine;
        e.turn = 2;
        other.turn = 1;
        e.legalMoves = e.codec.rules.findMoves(new BoardSnapshot(e.snapshot()), 2);
        b.boardView.tap(12);
        b.boardView.tap(1);
        idle();
        // The single message 171 arrives. On b the man reaches square 1 and becomes 4; on a,
        // square 87 empties, mirrored square 98 gets 3, and the turn passes to 2.
        assertEquals(Arrays.asList("171"), sent);
        assertEquals(4, e.squareAt(1).piece);
        assertEquals(0, other.squareAt(87).piece);
        assertEquals(3, other.squareAt(98).piece);
        assertEquals(2, other.turn);
        // Detaching the probe stops it from listening before the test ends.
        probe.detach();
    }
}
