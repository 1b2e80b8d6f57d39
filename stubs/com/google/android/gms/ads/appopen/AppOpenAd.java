/*
 * Stand-in for Google Mobile Ads' app-open ad: setFullScreenContentCallback keeps the content
 * callback, show posts like the interstitial stand-in (shown, then closed).
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ContentCallback;

public class AppOpenAd {
    private ContentCallback contentCallback;

    public void setFullScreenContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallback cb = contentCallback;
            // With no callback, nothing is shown, though the real ad still displays.
            if (cb != null) {
                cb.onShown();
                cb.onDismissed();
            }
        });
    }
}
