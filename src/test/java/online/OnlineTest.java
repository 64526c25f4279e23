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
        a.onMenuCommand(86, 65);
        a.onMenuCommand(73, 16);
        a.navigator.onKeyPressed(7);
        idle();
    }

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
        assertThrows(IllegalStateException.class, () -> session.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0L));
    }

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
        search(a);
        idle();
        assertTrue(a.isPaused);
        assertNull(a.sessionKey);
        search(b);
        idle();
        assertPlaying(a, b);
        assertStopped(a.gameSession);
        assertStopped(b.gameSession);
    }

    @Test
    public void friendJoinsByCodeEvenBeforeTheRoomIsOpen() {
        MainActivity h = player(), g = player();
        enterCode(g, h.shareUrl);
        assertNull(g.sessionKey);
        assertTrue(g.isPaused);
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
        int kept = 0;
        for (int i = 0; i < e.size * e.size; i++) {
            if (e.squareAt(i).piece == 1 && ++kept > 4) {
                e.setSquare(e.squareAt(i).position, 0);
            }
        }
        assertTrue(new BoardSnapshot(e.snapshot()).countPieces()[0] < 5);
        b.onMenuCommand(93, 8);
        idle();

        MatchResult won = (MatchResult) a.gameSession.results.first;
        MatchResult left = (MatchResult) b.gameSession.results.first;
        assertEquals(1, won.points);
        assertEquals(1, won.rank);
        assertEquals(0, left.rank);
        assertEquals(1, left.extra);
        assertTrue(a.isInMenu);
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
        assertNull(a.gameSession.results);
        assertNull(b.gameSession.results);
        assertFalse(a.isInMenu);

        // two players on one device: no online sheet even with few pieces
        MainActivity c = player();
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
        MainActivity h = player(), g1 = player(), g2 = player();
        search(h);
        idle();
        search(g1);
        search(g2);
        idle();
        assertPlaying(h, g1);
        assertNull(g2.sessionKey);
        assertTrue(g2.isPaused);
        assertEquals(g2.gameSession.clientId, ((List) g2.gameSession.slot).get(1));
        g2.setLoadingState(false);
    }

    @Test
    public void aRoomCodeNobodyHostsStartsNothingUntilCancelled() {
        MainActivity g = player();
        enterCode(g, "1");
        assertNull(g.sessionKey);
        g.setLoadingState(false);
        // a room opened later under that node reaches nobody
        Database.getInstance().getReference("1").setValue(Arrays.asList(1, "2"));
        idle();
        assertNull(g.sessionKey);
    }

    @Test
    public void onlyMoveListsOfSingleDigitNumbersAreSent() {
        MainActivity a = player(), b = player();
        search(a);
        idle();
        search(b);
        idle();
        ArrayList<Object> sent = new ArrayList<>();
        Binding probe = new Binding((source, value) -> sent.add(value), b.sessionKey);
        idle();
        sent.clear();

        // a real first move: its squares lie below the top row, so their numbers have two digits
        BoardEngine e = b.boardView.engine;
        MoveSequence move = (MoveSequence) e.legalMoves.get(0);
        int[] before = new int[100];
        for (int i = 0; i < 100; i++) {
            before[i] = a.boardView.engine.squareAt(i).piece;
        }
        b.boardView.tap(move.first().from.left);
        b.boardView.tap(move.last().to.left);
        idle();
        assertEquals(1, e.turn);
        assertTrue(sent.isEmpty());
        for (int i = 0; i < 100; i++) {
            assertEquals(before[i], a.boardView.engine.squareAt(i).piece);
        }

        // with the removal head (100) nothing goes either
        b.sessionController.send(Arrays.asList(100, 3, 5, 7));
        idle();
        assertTrue(sent.isEmpty());

        // squares of our top row have one digit each: they go, to the other side (1)
        a.sessionController.binding.detach();
        b.sessionController.send(Arrays.asList(3, 5));
        idle();
        assertEquals(Arrays.asList("135"), sent);
        probe.detach();
    }
}
