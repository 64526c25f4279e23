/*
 * Robolectric tests drive the settings list, language loading, back handling, the rate prompt and
 * the settings row adapter through real views of a started MainActivity, using the statically
 * imported start, tap and idle helpers. Settings dialogs are reached by tapping an icon in the
 * menu bar. The latest shown dialog's list is kept in the settings field, so choose and toggle can
 * address rows by index. Persistence is checked by starting a second activity after changing the
 * first and reading the same values back from it.
 */
package game;

import static com.brarelin.dame.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.dame.MainActivity;
import com.brarelin.dame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.RowAdapter;
import recycler.BaseViewHolder;
import choices.ChoiceRequest;
import contracts.RowListener;
import items.OptionItem;
import localization.LocalizedStrings;
import menus.ChoiceOption;
import modes.PieceTheme;
import screens.DialogScreen;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The RecyclerView of menu icons is taken to be the last child of the menu_bar container, so
     * index 1 of the returned list is the second icon.
     */
    private static RecyclerView menuBar(MainActivity a) {
        ViewGroup bar = a.findViewById(R.id.menu_bar);
        return (RecyclerView) bar.getChildAt(bar.getChildCount() - 1);
    }

    /**
     * Reads the list of whichever dialog Robolectric recorded as shown last, so it must be called
     * right after the tap that opens that dialog.
     */
    private static ViewGroup dialogList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.list);
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so tests compare icons by
     * id rather than by pixels.
     */
    private static int iconOf(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Set by openSettings and read by choose and toggle, which therefore need openSettings to have
     * run earlier in the same test.
     */
    private ViewGroup settings;

    // opens the settings list from the main menu bar (icon 2, command 32)
    private ViewGroup openSettings(MainActivity a) {
        tap(menuBar(a).getChildAt(1));
        return settings = dialogList();
    }

    // picks item `which` of the choice row `row` of the open settings list
    private void choose(int row, int which) {
        // Tapping a choice row's edit icon opens an AlertDialog of items; clicking item which
        // selects it, and idle drains the main looper so the choice's effects land before the next
        // assertion.
        tap(settings.getChildAt(row).findViewById(R.id.ic_edit_1));
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choices).clickOnItem(which);
        idle();
    }

    private void toggle(int row) {
        // No idle follows, so the tests expect a toggle's effect to be visible as soon as the tap
        // returns.
        tap(settings.getChildAt(row).findViewById(R.id.cb_grid_settings));
    }

    @Test
    public void settingsRowsTakeEffectAndSurviveARestart() {
        MainActivity a = start();
        // The list holds nine rows; the indices used below (0 language, 1 side, 2 theme, 4 sound,
        // 8 flipped) depend on that order.
        assertEquals(9, openSettings(a).getChildCount());

        choose(2, 1);
        assertEquals(1, a.settings.theme);
        // Choosing theme 1 must redraw both side icons at once, with drawableFor(0) on the left
        // image and drawableFor(1) on the right.
        assertEquals(new PieceTheme(1).drawableFor(0), iconOf(a.imageLeft));
        assertEquals(new PieceTheme(1).drawableFor(1), iconOf(a.imageRight));

        assertTrue(a.soundPlayer.enabled);
        toggle(4);
        assertFalse(a.soundPlayer.enabled);

        // Flipping swaps the side icons, so the drawable for piece 0 moves from the left image to
        // the right one.
        toggle(8);
        assertTrue(a.settings.options.flipped);
        assertEquals(new PieceTheme(1).drawableFor(0), iconOf(a.imageRight));

        choose(1, 1);
        // Choosing side 1 must also set the session controller's turn to 1.
        assertEquals(1, a.settings.side);
        assertEquals(1, a.sessionController.turn);

        // A second activity started in the same test must read back every value changed on the
        // first; highlight, which no row here touched, is expected true as well.
        MainActivity b = start();
        assertEquals(1, b.settings.theme);
        assertEquals(1, b.settings.side);
        assertEquals(1, b.sessionController.turn);
        assertFalse(b.soundPlayer.enabled);
        assertTrue(b.settings.options.flipped);
        assertTrue(b.settings.options.highlight);
        assertEquals(new PieceTheme(1).drawableFor(0), iconOf(b.imageRight));
        // Reopening the list on the restored activity checks that the checkboxes are bound from
        // saved state: sound unchecked, flipped checked.
        ViewGroup rows = openSettings(b);
        assertFalse(((CheckBox) rows.getChildAt(4).findViewById(R.id.cb_grid_settings)).isChecked());
        assertTrue(((CheckBox) rows.getChildAt(8).findViewById(R.id.cb_grid_settings)).isChecked());
    }

    /**
     * Language 4 is the starting value and leaves lines null, so built-in strings are used.
     * Choosing language 0 fills lines from its file, and the rebuilt settings list still has nine
     * rows. The second activity keeps language 0, and choosing 4 again drops the lines.
     */
    @Test
    public void languageFromItsFileOrBuiltIn() {
        MainActivity a = start();
        assertEquals(4, a.language);
        assertNull(((LocalizedStrings) a.strings).lines);
        openSettings(a);
        choose(0, 0);
        assertEquals(0, a.language);
        assertEquals(Arrays.asList(""), ((LocalizedStrings) a.strings).lines);
        assertEquals(9, dialogList().getChildCount());

        MainActivity b = start();
        assertEquals(0, b.language);
        assertEquals(Arrays.asList(""), ((LocalizedStrings) b.strings).lines);
        openSettings(b);
        choose(0, 4);
        assertEquals(4, b.language);
        assertNull(((LocalizedStrings) b.strings).lines);
    }

    /**
     * In the menu, back opens a DialogScreen and keeps the activity alive. Inside a game, back
     * only adds one toast; the latest dialog stays the same object, which shows that no new dialog
     * opened.
     */
    @Test
    public void backAsksToLeaveInTheMenuAndWarnsInAGame() {
        MainActivity a = start();
        a.onBackPressed();
        idle();
        assertTrue(a.navigator.screen instanceof DialogScreen);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        tap(menuBar(a).getChildAt(0));
        tap(dialogList().getChildAt(0));
        tap(dialogList().getChildAt(0));
        assertFalse(a.isInMenu);
        Dialog shown = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        a.onBackPressed();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratePromptOnlyUntilRated() {
        MainActivity a = start();
        // idleFor runs the main looper's tasks delayed by up to one second, which is when the rate
        // prompt, an AlertScreen with code 44, appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.navigator.screen instanceof board.AlertScreen);
        assertEquals(44, ((board.AlertScreen) a.navigator.screen).code);

        // commit writes synchronously, so the next start already sees RATED true and shows no
        // screen at all.
        a.getPrefs().edit().putBoolean(menus.PrefKeys.RATED, true).commit();
        MainActivity b = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(b.navigator.screen);
    }

    @Test
    public void languageLinesReplaceOnlyTheKeysTheyCover() {
        // The test expects each key to map to the line at its index: with lines A and B over keys
        // a, b, c, b becomes B, c has no line and falls back to itself, and d, not a key, comes
        // back unchanged. With null lines every key comes back as is.
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("a", "b", "c"));
        assertEquals("b", new LocalizedStrings(null, keys).get("b"));
        LocalizedStrings strings = new LocalizedStrings(new ArrayList<>(Arrays.asList("A", "B")), keys);
        assertEquals("B", strings.get("b"));
        assertEquals("c", strings.get("c"));
        assertEquals("d", strings.get("d"));
    }

    @Test
    public void settingsRowsByType() {
        MainActivity a = start();
        // seen records callbacks in order: the key from onKeyPressed, the index from
        // showChoiceDialog and the active flag from onSettingChanged. The final list 0, true, 56
        // proves that each fired once, in that order.
        ArrayList<Object> seen = new ArrayList<>();
        RowListener host = new RowListener() {
            public void onKeyPressed(int key) { seen.add(key); }
            public void showChoiceDialog(ChoiceRequest request, int index, ChoiceOption option) { seen.add(index); }
            public void onSettingChanged(ChoiceOption option, java.util.List options) { seen.add(option.active); }
        };
        // Type 87 renders as a choice row (checkbox hidden, detail showing selectedLabel) and type
        // 22 as a toggle row (combo layout hidden, checkbox carrying the label). other keeps its
        // default type and serves only as a second binding target.
        ChoiceOption choice = new ChoiceOption();
        choice.type = 87;
        choice.label = "x";
        choice.selectedLabel = "y";
        ChoiceOption toggle = new ChoiceOption();
        toggle.type = 22;
        toggle.label = "z";
        ChoiceOption other = new ChoiceOption();
        other.label = "w";
        RecyclerView list = new RecyclerView(a, null);
        // Orientation 1 is vertical; the layout manager lets the list create its rows as children
        // once the adapter is set.
        list.setLayoutManager(new LinearLayoutManager(a, 1, false));
        RowAdapter adapter = new RowAdapter(new ChoiceRequest(Arrays.asList(choice, toggle, other), host, null), a.strings);
        list.setAdapter(adapter);

        View first = list.getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.cb_grid_settings).getVisibility());
        assertEquals("y", ((TextView) first.findViewById(R.id.tv_detail)).getText().toString());
        tap(first.findViewById(R.id.ic_edit_1));
        CheckBox box = list.getChildAt(1).findViewById(R.id.cb_grid_settings);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_grid_combo_settings).getVisibility());
        assertEquals("z", box.getText().toString());
        tap(box);
        assertTrue(toggle.active);
        // a row bound again to another item, as a scrolling list reuses it, leaves the first item as it was
        BaseViewHolder reused = adapter.onCreateViewHolder(list);
        adapter.onBindViewHolder(reused, 1);
        adapter.onBindViewHolder(reused, 2);
        assertTrue(toggle.active);

        // The no-argument RowAdapter is filled through its public rows and listener fields; the
        // OptionItem's text shows in option_label, and tapping its row reports key 56 to
        // onKeyPressed.
        RowAdapter rows = new RowAdapter();
        rows.rows = Arrays.asList(new OptionItem(59, "m"), new OptionItem(56, "n"));
        rows.listener = host;
        list.setAdapter(rows);
        assertEquals("n", ((TextView) list.getChildAt(1).findViewById(R.id.option_label)).getText().toString());
        tap(list.getChildAt(1));
        assertEquals(Arrays.asList(0, true, 56), seen);
    }
}
