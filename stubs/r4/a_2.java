/*
 * Stand-in for Google Mobile Ads' app-open ad (minified r4.a_2): c() keeps the content callback,
 * d() shows like the interstitial stand-in (posted, shown then closed).
 */
package r4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ContentCallback;

public abstract class a_2 {
    private ContentCallback contentCallback;

    public void c(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallback cb = contentCallback;
            if (cb != null) {
                cb.onShown();
                cb.onDismissed();
            }
        });
    }
}
