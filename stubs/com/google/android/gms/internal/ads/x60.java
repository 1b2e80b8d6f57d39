// Stand-in for the Google Mobile Ads SDK's debug log (minified x60): b() writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class x60 {
    public static void b(String message) {
        Log.d("Ads", message);
    }
}
