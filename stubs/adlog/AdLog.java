/* Stand-in for Google Mobile Ads' internal logger. */
package adlog;

import android.util.Log;

public class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
