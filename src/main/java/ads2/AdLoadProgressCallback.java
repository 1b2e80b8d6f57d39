/*
 * Load callback for AdManager.loadAd. It caches the loaded ad in AdManager.interstitialAd and
 * shows it at once when autoShow is set. On both success and failure it dismisses the progress
 * dialog held in the shared reference.
 */
package ads2;

import android.app.Activity;
import android.app.ProgressDialog;

import adtypes.LoadFailure;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import kotlin.jvm.internal.Ref;

public final class AdLoadProgressCallback extends FullscreenAdLoadCallback {
    public final Activity activity;

    public final boolean autoShow;

    public final Ref.ObjectRef<ProgressDialog> progressDialog;

    public final Function0<Unit> callback;

    public AdLoadProgressCallback(boolean autoShow, Activity activity, Ref.ObjectRef<ProgressDialog> progressDialog, Function0<Unit> callback) {
        this.autoShow = autoShow;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(LoadFailure loadFailure) {
        // A failed load leaves interstitialAd null, because loadAd cleared it before loading.
        ProgressDialog dialog = progressDialog.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        Function0<Unit> cb = this.callback;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void onLoaded(Object loadedAd) {
        final FullscreenAd ad = (FullscreenAd) loadedAd;
        try {
            // The ad stays stored even after it is shown, so a later dismissal's loadAd sees a
            // cached ad and reloads silently.
            AdManager.interstitialAd = ad;
            if (this.autoShow) {
                ad.show(activity);
                // AdLoadCallback null-checks callback, which matters because loadAd can be called
                // with none.
                ad.setContentCallback(new AdLoadCallback(activity, callback));
            }
            ProgressDialog dialog = progressDialog.element;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
