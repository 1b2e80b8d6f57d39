/*
 * Content callback attached after a cached interstitial is shown. On dismissal or show failure it
 * runs callback and then calls AdManager.loadAd with no callback, which replaces the cached ad in
 * the background.
 */
package ads2;

import android.app.Activity;

import adtypes.ShowFailure;

import kotlin.Unit;

import fullscreen.ContentCallback;

import kotlin.jvm.functions.Function0;

public final class AdFailedCallback extends ContentCallback {
    public final Activity activity;

    public final Function0<Unit> callback;

    public AdFailedCallback(Activity activity, Function0 callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        callback.invoke();
        AdManager.loadAd(activity, null);
    }

    @Override
    public final void onShowFailed(ShowFailure showFailure) {
        callback.invoke();
        AdManager.loadAd(activity, null);
    }

    @Override
    public final void onShown() {
    }
}
