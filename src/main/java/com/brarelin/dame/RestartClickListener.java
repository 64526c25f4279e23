/*
 * On click, starts MainActivity as the root of a new task, finishes the fragment's activity and
 * reports the click as handled.
 */
package com.brarelin.dame;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import e1.t_2;

// Starts the game anew, so that the settings apply.
public class RestartClickListener implements Preference.OnPreferenceClickListener {

    private final t_2 fragment;

    public RestartClickListener(t_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Activity activity = fragment.m();
        // CLEAR_TASK with NEW_TASK ends every activity of the old task, so nothing from before the
        // restart stays on the back stack.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
        return true;
    }
}
