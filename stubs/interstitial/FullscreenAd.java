/*
 * Stand-in for Google Mobile Ads' interstitial ad: a load gives an ad at once; show() posts to the
 * main looper and then reports the content callback held at that moment as shown, then closed.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adtypes.LoadRequest;
import fullscreen.ContentCallback;

public class FullscreenAd {
    private ContentCallback contentCallback;

    /**
     * The unit id and request are ignored here, while Google Mobile Ads requests an ad for that
     * unit.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, FullscreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullscreenAd()));
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallback cb = contentCallback;
            if (cb != null) {
                cb.onShown();
                cb.onDismissed();
            }
        });
    }
}
