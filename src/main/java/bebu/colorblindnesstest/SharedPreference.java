/*
 * Reads and writes one int under a fixed key in a private preferences file, so any Context in the
 * app sees the same count.
 */
package bebu.colorblindnesstest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the wrong-answer count in Android's SharedPreferences, so that it outlives the activity
 * that saved it. TestPage counts into it and ResultPage reads it back.
 */
public class SharedPreference {

    public static final String PREFS_NAME = "bebu.colorblindnesstest";
    public static final String WRONG_COUNT = "wrong_count";

    public void saveWrongCount(Context context, int wrongCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(WRONG_COUNT, wrongCount);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new count.
        editor.apply();
    }

    public int getWrongCount(Context context) {
        // Gives 0 when nothing was saved.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(WRONG_COUNT, 0);
    }
}
