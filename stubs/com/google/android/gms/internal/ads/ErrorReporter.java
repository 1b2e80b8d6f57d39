// Stand-in for the Google Mobile Ads SDK's error reporter: report() writes to Logcat.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter get(Context context) {
        return INSTANCE;
    }

    public void report(String where, Throwable throwable) {
        Log.w("Ads", where, throwable);
    }
}
