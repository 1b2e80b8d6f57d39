package ads2;

import android.app.Activity;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.ReturnUnit;

import adtypes.ShowFailure;

import kotlin.Unit;

import fullscreen.ContentCallback;

import kotlin.jvm.functions.Function0;

import interstitial.FullscreenAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
            FullscreenAd ad = AdManager.interstitialAd;
            Activity activity = this.activity;
            // Consent is requested again, but the follow-up only null-checks the activity, so no
            // ad is loaded from here. Exceptions are printed and swallowed.
            AdManager.requestConsent(activity, new ContextCheckLambda(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShowFailed(ShowFailure showFailure) {
        AdManager.appOpenAd = null;
        callback.invoke();
        try {
            FullscreenAd ad = AdManager.interstitialAd;
            Activity activity = this.activity;
            AdManager.requestConsent(activity, new ContextCheckLambda2(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShown() {
    }

    /**
     * The dismiss and show-failure paths use identical follow-ups.
     */
    public static final class ContextCheckLambda extends Lambda implements Function0 {
        public final Activity activity;
        public ContextCheckLambda(Activity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            FullscreenAd ad = AdManager.interstitialAd;
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "context");
            return Unit.INSTANCE;
        }
    }
    public static final class ContextCheckLambda2 extends Lambda implements Function0 {
        public final Activity activity;
        public ContextCheckLambda2(Activity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            FullscreenAd ad = AdManager.interstitialAd;
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "context");
            return Unit.INSTANCE;
        }
    }
}
