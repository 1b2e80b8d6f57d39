// Stand-in for the Google Mobile Ads SDK's crash reporter (minified q10): one shared instance; d() reports nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class q10 {
    private static final q10 INSTANCE = new q10();

    public static q10 a(Context context) {
        return INSTANCE;
    }

    public void d(Throwable throwable, String message, float sampling) {
    }
}
