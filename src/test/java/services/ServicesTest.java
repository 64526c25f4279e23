/*
 * Runs the app under Robolectric and checks three paths: ad consent and banner loading at start
 * while a game still opens from the menus, the rate entry sending the user to the store page, and
 * the score worker writing counts into the default preferences. Menus are driven by tapping views
 * found through menuBarItem and dialogRow. dialogRow always reads the most recently shown dialog,
 * so each tap must open the next dialog before the next row is read. Score jobs go through
 * enqueue, which builds them the same way the app's recording path does.
 */
package services;

import static com.brarelin.dame.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.brarelin.dame.MainActivity;
import com.brarelin.dame.R;
import com.brarelin.dame.ScoreUploadWorker;

import common.WorkRequestBuilder;
import menus.PrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import work.WorkData;
import workmanager.WorkManagerImpl;
import workspec.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Takes the menu bar's last child as a ViewGroup and returns its child at index, so this fails
     * if that last child is not a group or has too few items.
     */
    private static View menuBarItem(MainActivity a, int index) {
        ViewGroup bar = a.findViewById(R.id.menu_bar);
        return ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(index);
    }

    /**
     * Reads only the latest dialog, so once a tap opens a new dialog, rows of the earlier one can
     * no longer be reached this way.
     */
    private static View dialogRow(int index) {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getChildAt(index);
    }

    // as recordAndSubmit enqueues its job
    private static void enqueue(MainActivity a, Map<String, Object> values) {
        WorkData data = new WorkData(values);
        WorkData.validate(data);
        WorkRequestBuilder builder = new WorkRequestBuilder(ScoreUploadWorker.class);
        ((WorkSpec) builder.spec).input = data;
        WorkManagerImpl.getInstance(a.getApplicationContext()).enqueue(builder.build());
    }

    @Test
    public void startAsksConsentLoadsNoAdAndTheGameGoesOn() {
        MainActivity a = start();
        assertTrue(a.consentInfo.canRequestAds());
        assertTrue(a.hasStartedConsent.get());

        // The banner load is checked only after the container's global-layout listeners have been
        // fired by hand and the test has idled.
        a.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        assertTrue(a.hasStartedLoad.get());
        assertSame(a.bannerView, a.adContainer.getChildAt(0));

        // play against the computer, first variant: no interstitial is there, so the game starts at once
        tap(menuBarItem(a, 0));
        tap(dialogRow(0));
        tap(dialogRow(0));
        assertEquals(2, a.gameType);
        assertEquals(59, a.mode);
        assertFalse(a.isInMenu);
        // the interstitial load that followed reported no fill, so a later one may run again
        assertNull(a.interstitialAd);
        assertFalse(a.isAdLoading);
    }

    @Test
    public void rateWithoutReviewServiceOpensTheStorePage() {
        MainActivity a = start();
        tap(menuBarItem(a, 0));
        tap(dialogRow(4));
        tap(dialogRow(6));

        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getData().toString().endsWith(a.getPackageName()));
        assertTrue(a.getPrefs().getBoolean(PrefKeys.RATED, false));
    }

    @Test
    public void scoreWorkerCountsVariantGamesAndSkipsJobsWithoutOne() {
        MainActivity a = start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);

        // recordAndSubmit's own job: its hidden keys collide, only the last value (false) is left
        Map<String, ?> before = new HashMap<>(prefs.getAll());
        HashMap<String, Object> job = new HashMap<>();
        job.put(ScoreUploadWorker.KEY_EVENT, "v");
        job.put(ScoreUploadWorker.KEY_DID_WIN, true);
        job.put(ScoreUploadWorker.KEY_RECORD, Boolean.FALSE);
        enqueue(a, job);
        // The snapshot was copied into a new HashMap before the job ran, so any key the worker
        // adds or changes shows up here as a difference.
        assertEquals(before, prefs.getAll());

        HashMap<String, Object> variant = new HashMap<>();
        variant.put(ScoreUploadWorker.KEY_EVENT, "v");
        // The same map is enqueued twice with no idle call in between, and the value stored under
        // "v" must read "[2,0]" straight after.
        enqueue(a, variant);
        enqueue(a, variant);
        assertEquals("[2,0]", prefs.getString("v", null));
    }
}
