/*
 * Content callback attached to an ad that AdLoadProgressCallback showed right after loading.
 * Dismissal and show failure both run callback if one is set, then start the next load.
 */
package ads2;

import android.app.Activity;

import adtypes.ShowFailure;

import kotlin.Unit;

import fullscreen.ContentCallback;

import kotlin.jvm.functions.Function0;

public final class AdLoadCallback extends ContentCallback {
    public final Activity activity;

    public final Function0<Unit> callback;

    public AdLoadCallback(Activity activity, Function0 callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        Function0 cb = this.callback;
        // callback may be null here, because AdManager.loadAd accepts a null callback and passes
        // it on.
        if (cb != null) {
            cb.invoke();
        }
        AdManager.loadAd(this.activity, null);
    }

    @Override
    public final void onShowFailed(ShowFailure showFailure) {
        Function0 cb = callback;
        if (cb != null) {
            cb.invoke();
        }
        AdManager.loadAd(this.activity, null);
    }

    @Override
    public final void onShown() {
    }
}
