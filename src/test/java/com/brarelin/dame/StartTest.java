/*
 * Checks the launch path end to end. It asks the package manager which activity answers a launcher
 * intent, starts that class with the same intent, and inspects the first screen. The menu bar must
 * hold exactly two icons, and following the first icon gives a five-row list whose first row leads
 * to an eight-row list.
 */
package com.brarelin.dame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import modes.PieceTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The app's start: the launcher's entry of the manifest opens MainActivity, whose first screen is the board,
// the score texts and the main menu bar; its first icon opens the game-mode list.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Resource id the menu icon's drawable was created from, so icons are compared by id rather
     * than by pixels.
     */
    static int iconOf(View v) {
        return shadowOf(((ImageView) v.findViewById(R.id.menu_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensTheBoardAndTheMainMenu() throws Exception {
        // A launcher intent limited to this package, so only the manifest's own entry can answer.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), entry.activityInfo.name);
        // The class is loaded by the resolved name and started with the launch intent, so the
        // manifest entry itself is exercised.
        Class<? extends Activity> started = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
        MainActivity a = (MainActivity) Robolectric.buildActivity(started, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The board view is the first child of board_container and has already been laid out.
        assertSame(a.boardView, ((ViewGroup) a.findViewById(R.id.board_container)).getChildAt(0));
        assertTrue(a.boardView.getWidth() > 0);
        assertEquals(View.VISIBLE, a.scoreLeft.getVisibility());
        assertEquals(View.VISIBLE, a.scoreRight.getVisibility());
        // The left image shows theme 0's drawable for piece 0.
        assertEquals(new PieceTheme(0).drawableFor(0),
                shadowOf(a.imageLeft.getDrawable()).getCreatedFromResId());
        ViewGroup group = a.findViewById(R.id.menu_bar);
        RecyclerView bar = (RecyclerView) group.getChildAt(group.getChildCount() - 1);
        // Only two entries at the start: icon 10, then icon 4 of the string factory.
        assertEquals(2, bar.getChildCount());
        assertEquals(a.stringFactory.iconResource(10), iconOf(bar.getChildAt(0)));
        assertEquals(a.stringFactory.iconResource(4), iconOf(bar.getChildAt(1)));

        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Five rows in the mode list; its first row replaces it with an eight-row list.
        assertEquals(5, list.getChildCount());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(8, list.getChildCount());
    }
}
