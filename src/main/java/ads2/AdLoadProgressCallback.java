package ads2;

import android.app.Activity;
import android.app.ProgressDialog;

import adtypes.LoadFailure;

import basics.UnitValue;

import functions.Func0;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import runtime.ObjectHolder;

/**
 * Handles a load started by AdManager.loadAd. autoShow is true only when no ad was cached at that
 * time.
 */
public final class AdLoadProgressCallback extends FullscreenAdLoadCallback {
    public final Activity activity;

    public final boolean autoShow;

    public final ObjectHolder<ProgressDialog> progressDialog;

    public final Func0<UnitValue> callback;

    public AdLoadProgressCallback(boolean autoShow, Activity activity, ObjectHolder<ProgressDialog> progressDialog, Func0<UnitValue> callback) {
        this.autoShow = autoShow;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(LoadFailure loadFailure) {
        ProgressDialog dialog = progressDialog.value;
        if (dialog != null) {
            dialog.dismiss();
        }
        Func0<UnitValue> cb = this.callback;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        final FullscreenAd ad = (FullscreenAd) obj;
        final Activity act = activity;
        try {
            // Cached even when not shown, so the next show uses it directly.
            AdManager.interstitialAd = ad;
            if (this.autoShow) {
                ad.show(act);
                ad.setContentCallback(new AdLoadCallback(act, callback));
            }
            // A dialog exists only for autoShow loads.
            ProgressDialog dialog = progressDialog.value;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
