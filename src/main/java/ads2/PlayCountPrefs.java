package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import runtime.Checks;

/**
 * prefs must be assigned before either method is called; otherwise both throw. The context
 * argument is only null-checked.
 */
public final class PlayCountPrefs {
    public static SharedPreferences prefs;

    public static Integer getCompletedPlays(Context context) {
        Checks.paramNotNull(context, "context");
        SharedPreferences sharedPreferences = prefs;
        Object valueOf = Integer.valueOf(0);
        if (sharedPreferences == null) {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        } else if (sharedPreferences.contains("completelyplayed")) {
            SharedPreferences preferences = prefs;
            if (preferences == null) {
                Checks.throwUninitialized("sharedPreferences");
                throw null;
            }
            valueOf = Integer.valueOf(preferences.getInt("completelyplayed", 0));
        }
        return (Integer) valueOf;
    }

    public static void setCompletedPlays(Context context, int i) {
        Checks.paramNotNull(context, "context");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // apply() writes to disk asynchronously, while the in-memory value updates right away.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putInt = edit.putInt("completelyplayed", i);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        } else {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
    }
}
