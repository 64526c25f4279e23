/*
 * Drives the settings activity Activity3 through its rows and checks what each tap stores in the
 * default SharedPreferences. open() builds a fresh activity, so opening again after taps shows
 * what it reads back. Every stored key is a PreferenceKeys constant plus the row number, which
 * keeps rows that share a constant apart.
 */
package com.brarelin.dame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import settings.PreferenceKeys;

@RunWith(RobolectricTestRunner.class)
public class Activity3Test {

    // rows: 0 restart (XML), 1 insertion points, 2-4 switches, 5-7 check boxes, 8 limiter, 9 background, 10 last check box
    private Activity3 activity;
    private ViewGroup rows;

    private void open() {
        activity = Robolectric.buildActivity(Activity3.class).setup().get();
        // The rows are the first child of the first child of the content view; tests reach them by
        // position, so the row order listed above must hold.
        rows = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Clicks the whole row and drains the main looper, so its change or its dialog has come about.
     */
    private void tap(int row) {
        rows.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The check box or switch is the row's second child.
     */
    private CheckBox box(int row) {
        return (CheckBox) ((ViewGroup) rows.getChildAt(row)).getChildAt(1);
    }

    /**
     * Opens the row's choice dialog and clicks item when it is 0 or more; -1 only opens it, so the
     * list can be read.
     */
    private AlertDialog pick(int row, int item) {
        tap(row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item >= 0) shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void togglesACheckBoxAndPicksAnInsertionPoint() {
        open();
        // Eleven rows: the restart row and ten setting rows.
        assertEquals(11, rows.getChildCount());
        assertFalse(box(5).isChecked());
        tap(5);
        assertTrue(box(5).isChecked());

        AlertDialog dialog = pick(1, -1);
        // The insertion-point list has 15 items, and the first one starts checked.
        assertEquals(15, dialog.getListView().getCount());
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // One click on an item both stores it and closes the dialog.
        shadowOf(dialog).clickOnItem(4);
        assertFalse(dialog.isShowing());

        // Row 5's box is stored under FIRST_CHECKBOX + 5, and item 4 is stored as INSERTION_POINTS
        // + 4 under INSERTION_POINTS + 1.
        assertTrue(prefs().getBoolean(PreferenceKeys.FIRST_CHECKBOX + 5, false));
        assertEquals(PreferenceKeys.INSERTION_POINTS + 4, prefs().getString(PreferenceKeys.INSERTION_POINTS + 1, null));

        // A new activity reads both back: the box stays checked and item 4 is preselected.
        open();
        assertTrue(box(5).isChecked());
        assertEquals(4, pick(1, -1).getListView().getCheckedItemPosition());
    }

    @Test
    public void upButtonIsShownAndFinishes() {
        open();
        // The action bar shows the up arrow, and choosing home finishes the activity.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Rows 2 and 10 are toggled and rows 8 and 9 get choices, while rows 3, 4 and 6 are untouched
     * and must keep their own states after reopening.
     */
    @Test
    public void rowsWithTheSameHiddenKeyKeepTheirOwnValues() {
        open();
        tap(2);
        tap(10);
        // Item 1 of the limiter row stores SECOND_CHOICE, and item 3 of the background row stores
        // BACKGROUND_FOURTH.
        pick(8, 1);
        pick(9, 3);

        open();
        assertFalse(box(2).isChecked());
        assertTrue(box(3).isChecked());
        assertFalse(box(4).isChecked());
        assertTrue(box(6).isChecked());
        assertTrue(box(10).isChecked());
        // getAll also checks the stored type: a Boolean false for row 2's switch and true for row
        // 10's box.
        assertEquals(false, prefs().getAll().get(PreferenceKeys.FIRST_SWITCH + 2));
        assertEquals(true, prefs().getAll().get(PreferenceKeys.LAST_CHECKBOX + 10));
        assertEquals(PreferenceKeys.SECOND_CHOICE, prefs().getString(PreferenceKeys.LIMITER + 8, null));
        assertEquals(PreferenceKeys.BACKGROUND_FOURTH, prefs().getString(PreferenceKeys.BACKGROUND + 9, null));
    }

    /**
     * Row 0 restarts MainActivity in a cleared task and closes the settings.
     */
    @Test
    public void restartRowStartsTheGameAnew() {
        open();
        tap(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that flag alone, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }
}
