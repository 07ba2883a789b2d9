package bebu.colorblindnesstest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the "text size" in Android's SharedPreferences, so that it outlives the activity that
 * saved it. TestPage uses it as its wrong-answer counter and ResultPage reads it back.
 */
public class SharedPreference {

    public static final String PREFS_NAME = "bebu.colorblindnesstest";
    public static final String TEXT_SIZE = "text_size";

    public void saveTextSize(Context context, int textSize) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(TEXT_SIZE, textSize);
        editor.apply();
    }

    public int getTextSize(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(TEXT_SIZE, 0);
    }
}
