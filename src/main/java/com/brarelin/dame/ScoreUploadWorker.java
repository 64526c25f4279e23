/*
 * Reads the variant and flags from its input and returns success without writing when the variant
 * is empty or the record flag is set. Otherwise it loads the stored JSON array, adds one game and,
 * for a win, one win, and saves it with apply. Stored text that is not a JSON array fails the job.
 */
package com.brarelin.dame;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import text.Decoder;
import textutil.StringUtils;
import work.WorkData;
import work.Worker;

/**
 * Counts a finished game against the computer in the app's preferences: under the variant's name, [games, games with
 * the didWin flag]. The keys are the ones recordAndSubmit writes; hidden, they all read "" now and share one slot, so
 * the job recordAndSubmit builds holds only its last value (false) and is skipped.
 */
public class ScoreUploadWorker extends Worker {
    public static final String KEY_EVENT = StringUtils.decode(new String(new byte[]{}));
    public static final String KEY_DID_WIN = Decoder.decode(new byte[]{});
    public static final String KEY_RECORD = Decoder.decode(new byte[]{});

    public ScoreUploadWorker(Context context, WorkData input) {
        super(context, input);
    }

    @Override
    public Result doWork() {
        WorkData input = getInputData();
        String variant = input.getString(KEY_EVENT);
        if (StringUtils.isEmpty(variant) || input.getBoolean(KEY_RECORD, false))
            return Result.success();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        try {
            // A missing entry starts as an empty array whose optInt gives 0 for both slots, so a
            // first win turns [] into [1,1] and a later loss gives [2,1].
            JSONArray tally = new JSONArray(prefs.getString(variant, new JSONArray().toString()));
            tally.put(0, tally.optInt(0) + 1);
            tally.put(1, tally.optInt(1) + (input.getBoolean(KEY_DID_WIN, false) ? 1 : 0));
            // apply writes in the background, so doWork can return before the disk write ends.
            prefs.edit().putString(variant, tally.toString()).apply();
        } catch (JSONException e) {
            // The tally stays as it was, since nothing was written.
            return Result.failure();
        }
        return Result.success();
    }
}
