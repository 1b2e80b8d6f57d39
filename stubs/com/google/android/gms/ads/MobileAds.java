/*
 * Stand-in for Google Mobile Ads' MobileAds initialisation (not served by any registry here):
 * initialisation completes at once; the listener is called from the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitCompleteListener;
import adinit.InitStatus;

public class MobileAds {
    public static void initialize(Context context, InitCompleteListener listener) {
        // The status holds no adapter states, unlike the real SDK's status.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(new InitStatus()));
    }
}
