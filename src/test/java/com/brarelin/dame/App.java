/*
 * Static helpers shared by the Robolectric tests. Each action ends in idle(), so work posted to
 * the main thread, such as a dialog or a move, has run before the test looks.
 */
package com.brarelin.dame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

// What the tests do as a user: start the app, tap a view, and let the main looper deliver what was posted.
public final class App {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and are laid out.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    public static void tap(View v) {
        v.performClick();
        idle();
    }
}
