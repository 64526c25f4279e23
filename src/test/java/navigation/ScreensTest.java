/*
 * Robolectric tests walk MainActivity's main-menu dialogs and in-game commands. They check which
 * screen the navigator shows, which dialog code the session controller holds, and what becomes of
 * the history, counters, clipboard and started intents. Helpers find views through the latest
 * shown dialog, so each tap must follow the opening of the dialog it targets; more and inGame
 * chain taps through nested menus by row index. Some tests skip the views and call onMenuCommand
 * or Navigator.onKeyPressed with numeric pairs directly, binding Binding listeners to database
 * nodes to observe what the activity writes.
 */
package navigation;

import static com.brarelin.dame.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.dame.MainActivity;
import com.brarelin.dame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import board.AlertScreen;
import database.Database;
import database.DbReference;
import dbcore.Binding;
import menus.BoardSettingsScreen;
import online.ScoreScreen;
import report.ReportInfo;
import app.ui.HistoryAdapter;
import recycler.BaseViewHolder;
import screens.DialogScreen;
import screens.MessageScreen;
import session.WaitingScreen;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns row i of the latest dialog's list, counting from the top.
     */
    private static View row(int i) {
        return ((ViewGroup) shown().findViewById(R.id.list)).getChildAt(i);
    }

    private static void bar(MainActivity a, int i) {
        ViewGroup group = a.findViewById(R.id.menu_bar);
        tap(((RecyclerView) group.getChildAt(group.getChildCount() - 1)).getChildAt(i));
    }

    private static void button(int id) {
        tap(shown().findViewById(id));
    }

    // main menu row 4 ("more"), then its row i
    private static void more(MainActivity a, int i) {
        bar(a, 0);
        tap(row(4));
        tap(row(i));
    }

    // main menu row 0, variant row 0: a game against the computer (menu bar 45, 75, 80, 84)
    private static MainActivity inGame() {
        MainActivity a = start();
        bar(a, 0);
        tap(row(0));
        tap(row(0));
        assertFalse(a.isInMenu);
        return a;
    }

    @Test
    public void moreMenuRowsOpenTheirScreens() {
        MainActivity a = start();
        bar(a, 0);
        tap(row(4));
        Dialog list = shown();
        assertEquals(7, ((ViewGroup) list.findViewById(R.id.list)).getChildCount());
        tap(row(0));
        assertFalse(list.isShowing());
        assertTrue(a.navigator.screen instanceof DialogScreen);
        assertTrue(shown().isShowing());
        button(R.id.dialog_close);
        assertFalse(shown().isShowing());

        more(a, 1);
        assertTrue(a.navigator.screen instanceof WaitingScreen);
        // Row 1 opens a WaitingScreen whose loading layout is visible.
        assertEquals(View.VISIBLE, shown().findViewById(R.id.layoutLoading).getVisibility());

        more(a, 3);
        assertTrue(a.navigator.screen instanceof MessageScreen);
        button(R.id.button_ok);
        assertFalse(shown().isShowing());
        // OK on row 3's message leaves a primary clip on the system clipboard.
        assertTrue(((ClipboardManager) a.getSystemService("clipboard")).hasPrimaryClip());

        // getNextStartedActivity consumes each started intent in turn: a chooser from row 5, then
        // a view intent from row 6.
        more(a, 5);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        more(a, 6);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

        // On row 2's prompt, button2 declines and the activity stays. Back then brings the prompt
        // up again, and OK finishes the activity.
        more(a, 2);
        button(R.id.button2);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        idle();
        button(R.id.button_ok);
        assertTrue(a.isFinishing());
    }

    @Test
    public void inGameCommandsAndTheirDialogs() {
        MainActivity a = inGame();
        // The added history entry lets the test see the list emptied once OK is pressed and one
        // second of delayed tasks has run.
        a.historyList.add(new ReportInfo());
        bar(a, 0); // 45: alert with dialogCode 57, OK plays on
        assertEquals(57, a.sessionController.dialogCode);
        button(R.id.button_ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.historyList.isEmpty());

        bar(a, 3); // 84: series result, close keeps the game, OK goes back to the menu
        assertTrue(a.navigator.screen instanceof MessageScreen);
        button(R.id.dialog_close);
        assertEquals(76, a.sessionController.dialogCode);
        assertFalse(a.isInMenu);
        // record(true) adds a win, so that OK on the series result can be seen to reset wins to 0;
        // the menu adapter then holds two items.
        a.counters.record(true);
        bar(a, 3);
        button(R.id.button_ok);
        assertTrue(a.isInMenu);
        assertEquals(0, a.counters.wins);
        assertEquals(2, a.menuAdapter.getItemCount());

        a = inGame();
        bar(a, 1); // 75: new game? OK ends it
        assertEquals(46, a.sessionController.dialogCode);
        // button2 declines and the game goes on; OK on the same prompt returns to the menu.
        button(R.id.button2);
        assertFalse(a.isInMenu);
        bar(a, 1);
        button(R.id.button_ok);
        assertTrue(a.isInMenu);

        a = inGame();
        a.onMenuCommand(93, 70); // equal scores: offer a restart
        assertEquals(57, a.sessionController.dialogCode);
        assertTrue(a.navigator.screen instanceof AlertScreen);
        a.counters.record(true);
        // With 88 the command resets the counters; with 8 it shows one toast, and the history is
        // emptied after the delayed tasks run.
        a.onMenuCommand(93, 88);
        assertEquals(0, a.counters.wins);
        int toasts = ShadowToast.shownToastCount();
        a.onMenuCommand(93, 8);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        a.historyList.add(new ReportInfo());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.historyList.isEmpty());
        // Comparing the latest dialog object before and after proves that the command opens
        // nothing outside an online game.
        Dialog before = shown();
        a.onMenuCommand(93, 28); // history only in online games
        assertSame(before, shown());
    }

    @Test
    public void historyOfAnOnlineGameListsItsGames() {
        MainActivity a = start();
        a.isSessionActive = true;
        a.isInMenu = false;
        ReportInfo r = new ReportInfo();
        r.timestamp = 0L;
        r.title = "t";
        a.historyList.add(r);
        a.historyList.add(new ReportInfo());
        a.onMenuCommand(93, 28);
        idle();
        ViewGroup rows = (ViewGroup) ((ViewGroup) shown().findViewById(R.id.dialog_container)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("T", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_game_history_title)).getText().toString());
        // the first row bound again to the entry without a time, as a scrolling list reuses it
        HistoryAdapter adapter = new HistoryAdapter(a.navigator, a.strings, a.historyList);
        BaseViewHolder reused = adapter.onCreateViewHolder((RecyclerView) rows);
        adapter.onBindViewHolder(reused, 0);
        adapter.onBindViewHolder(reused, 1);
        // Rebinding to the entry without a timestamp must clear both the click listener and the
        // title set by the first binding.
        assertFalse(reused.itemView.hasOnClickListeners());
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tv_game_history_title)).getText().toString());
        // Tapping the row that has a time closes the history dialog.
        tap(rows.getChildAt(0));
        assertFalse(shown().isShowing());
    }

    @Test
    public void scoreSheetsToggle() {
        MainActivity a = start();
        // Counting toasts before and after isolates the single toast caused by this command.
        int toasts = ShadowToast.shownToastCount();
        a.onMenuCommand(15, 24); // 77 in the menu without online results
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        a = inGame();
        a.onMenuCommand(15, 24);
        idle();
        // In a game the score sheets open at code 40, OK swaps to 84, and OK again returns to 40,
        // each time in a new dialog; button2 closes the sheet.
        assertEquals(40, ((ScoreScreen) a.navigator.screen).code);
        Dialog first = shown();
        button(R.id.button_ok);
        assertFalse(first.isShowing());
        assertEquals(84, ((ScoreScreen) a.navigator.screen).code);
        button(R.id.button_ok);
        assertEquals(40, ((ScoreScreen) a.navigator.screen).code);
        button(R.id.button2);
        assertFalse(shown().isShowing());

        a.onMenuCommand(29, 68);
        idle();
        // Command 29, 68 leaves dialog code 85 set once the looper is idle.
        assertEquals(85, a.sessionController.dialogCode);
    }

    @Test
    public void setUpPositionStartsFromTheEditedBoard() {
        MainActivity a = start();
        bar(a, 0);
        // Menu row 3, then row 0, opens the board editor: a GridView inside layoutContent with
        // boardSize squared cells.
        tap(row(3));
        tap(row(0));
        assertTrue(a.navigator.screen instanceof BoardSettingsScreen);
        GridView grid = (GridView) ((ViewGroup) shown().findViewById(R.id.layoutContent)).getChildAt(0);
        int size = a.settings.snapshot().boardSize;
        assertEquals(size * size, grid.getAdapter().getCount());
        int pos = a.settings.snapshot().assist ? 1 : 0; // the playing squares
        View cell = grid.getAdapter().getView(pos, null, grid);
        // Tapping a cell opens a PopupMenu; its item with id 2 is clicked through the shadow's
        // listener, and button1 then starts a game from the edited board.
        tap(cell);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        button(R.id.button1);
        assertFalse(a.isInMenu);
        // gameSetup.items holds one value per square: the edited square pos now holds 3, and its
        // neighbour 1 - pos stays 0.
        ArrayList items = a.gameSetup.items;
        assertEquals(3, items.get(pos));
        assertEquals(0, items.get(1 - pos));
    }

    // main menu "online" row, then "private game", then "join by code"
    private static EditText joinDialog(MainActivity a) {
        bar(a, 0);
        tap(row(1));
        tap(row(0));
        tap(row(1));
        return (EditText) ((ViewGroup) shown().findViewById(R.id.layoutContent)).getChildAt(0);
    }

    @Test
    public void joinByCodeSubmitsOnlyDigits() {
        MainActivity a = start();
        EditText input = joinDialog(a);
        // Input without digits submits nothing, so isDataReady stays false.
        input.setText("ab");
        button(R.id.button_ok);
        assertFalse(a.isDataReady);
        // Spaces and letters are dropped, so "12 ab3" becomes key 123 of the guest binding's
        // reference.
        input.setText("12 ab3");
        button(R.id.button_ok);
        assertTrue(a.navigator.screen instanceof MessageScreen);
        assertTrue(a.isDataReady);
        assertEquals("123", ((DbReference) a.matchRoom.guestBinding.reference).getKey());

        // cancel stops the search: the room no longer answers a host's offer
        button(R.id.button2);
        Object[] seen = new Object[1];
        // A separate listener on node 123 still sees the value written there after idle, so
        // nothing replaced it once the search was cancelled.
        new Binding((b, v) -> seen[0] = v, "123");
        Database.getInstance().getReference("123").setValue(Arrays.asList(1, "g"));
        idle();
        assertEquals(Arrays.asList(1, "g"), seen[0]);

        // Entering 7 and pressing OK twice moves the wait from the dialog page into the activity's
        // loading overlay.
        joinDialog(a).setText("7");
        button(R.id.button_ok);
        button(R.id.button_ok); // hide the page, wait in the activity's overlay
        assertTrue(a.isLoading);
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
    }

    /**
     * Writing null to each node and idling wipes earlier values, so the next assertion sees only
     * what the following key press writes.
     */
    private static void clear(Binding... nodes) {
        for (Binding b : nodes)
            ((DbReference) b.reference).setValue(null);
        idle();
    }

    @Test
    public void okOfAnAlertByDialogCode() {
        MainActivity a = inGame();
        Object[] controller = new Object[1];
        Object[] results = new Object[1];
        // Replacing the controller and result bindings with listeners on nodes c and r captures
        // every value that the alert's OK, key 27, writes there.
        Binding c = a.sessionController.binding = new Binding((b, v) -> controller[0] = v, "c");
        Binding r = a.resultBinding = new Binding((b, v) -> results[0] = v, "r");
        Navigator nav = a.navigator;
        // For codes 6 and 11, OK writes a two-character string to the controller node and an empty
        // string to the result node.
        for (int code : new int[]{6, 11}) {
            a.sessionController.dialogCode = code;
            a.showAlertDialog("", "");
            clear(c, r);
            nav.onKeyPressed(27);
            idle();
            assertEquals(2, ((String) controller[0]).length());
            assertEquals("", results[0]);
        }
        // For codes 7 and 22 the controller string starts with 2 while initialTurn is 1; with
        // initialTurn 2, and code 22 still set, it starts with 1.
        a.sessionController.initialTurn = 1;
        for (int code : new int[]{7, 22}) {
            a.sessionController.dialogCode = code;
            clear(c);
            nav.onKeyPressed(27);
            idle();
            assertTrue(((String) controller[0]).startsWith("2"));
        }
        a.sessionController.initialTurn = 2;
        nav.onKeyPressed(27);
        idle();
        assertTrue(((String) controller[0]).startsWith("1"));

        clear(r);
        a.isSessionActive = true;
        // In an active session, code 46 writes an empty result and returns to the menu.
        a.sessionController.dialogCode = 46;
        nav.onKeyPressed(27);
        idle();
        assertEquals("", results[0]);
        assertTrue(a.isInMenu);

        a = inGame();
        nav = a.navigator;
        // With code 90, key 76 sets dialog code 76 and empties the history after a second of
        // delayed tasks. Key 27 returns to the menu and also leaves 76 set.
        a.sessionController.dialogCode = 90;
        a.showAlertDialog("", "");
        a.historyList.add(new ReportInfo());
        nav.onKeyPressed(76);
        assertEquals(76, a.sessionController.dialogCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.historyList.isEmpty());
        a.sessionController.dialogCode = 90;
        nav.onKeyPressed(27);
        assertTrue(a.isInMenu);
        assertEquals(76, a.sessionController.dialogCode);

    }
}
