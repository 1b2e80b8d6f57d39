package ads2;

import android.app.Activity;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.ReturnUnit;

import adtypes.ShowFailure;

import kotlin.Unit;

import fullscreen.ContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * Content callback that clears AdManager.appOpenAd. The callback is fixed at construction and not
 * supplied by the caller.
 */
public final class AdShowCallback extends ContentCallback {
    public final Activity activity;

    public final Function0<Unit> callback;

    public AdShowCallback(Activity activity) {
        this.callback = ReturnUnit.INSTANCE;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        // Cleared first, so appOpenAd is already null when the callback runs.
        AdManager.appOpenAd = null;
        callback.invoke();
        try {
            Activity activity = this.activity;
            // Consent is requested again, but the follow-up only null-checks the activity, so no
            // ad is loaded from here. Exceptions are printed and swallowed.
            AdManager.requestConsent(activity, new ContextLambda(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShowFailed(ShowFailure showFailure) {
        AdManager.appOpenAd = null;
        callback.invoke();
        try {
            Activity activity = this.activity;
            AdManager.requestConsent(activity, new ContextLambda(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShown() {
    }
}
