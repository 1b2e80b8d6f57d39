// Stand-in for the Google Mobile Ads SDK's debug logger: debug() writes to Logcat.
package adlog;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
