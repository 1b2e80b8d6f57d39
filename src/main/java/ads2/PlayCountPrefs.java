/*
 * Reads and writes one integer, the completed-play count, under the key "completelyplayed" in a
 * statically held SharedPreferences.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * sharedPreferences must be assigned before either method is called; otherwise both throw. The context
 * argument is only null-checked.
 */
public final class PlayCountPrefs {
    /**
     * Static and shared by both methods, so every caller sees the same store.
     */
    public static SharedPreferences sharedPreferences;

    public static Integer getCompletedPlays(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = PlayCountPrefs.sharedPreferences;
        // Stays 0 when the key is absent.
        Integer completedPlays = 0;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        } else if (sharedPreferences.contains("completelyplayed")) {
            // The field is read again and re-checked, so a null here throws the same way.
            SharedPreferences preferences = PlayCountPrefs.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            completedPlays = preferences.getInt("completelyplayed", 0);
        }
        return completedPlays;
    }

    public static void setCompletedPlays(Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = PlayCountPrefs.sharedPreferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Example: setCompletedPlays(ctx, 5) stores 5, and the next getCompletedPlays
                // returns 5 once the edit is applied in memory.
                SharedPreferences.Editor putInt = edit.putInt("completelyplayed", count);
                if (putInt != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so it does not report failure.
                    putInt.apply();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
