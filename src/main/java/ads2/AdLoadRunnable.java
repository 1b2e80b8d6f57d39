/*
 * Final step of the consent flow. Once consent handling ends, loadAdIfNeeded runs callback, first
 * initializing MobileAds a single time when the consent state allows ad requests.
 */
package ads2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadRunnable {
    public final Function0 callback;
    public final ConsentManager consentManager;
    public final Activity activity;
    public AdLoadRunnable(ConsentManager consentManager, Activity activity, Function0 callback) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.callback = callback;
    }

    public final void loadAdIfNeeded() {
        ConsentManager consentManager = this.consentManager;
        Intrinsics.checkNotNullParameter(consentManager, "$this_apply");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$function");
        // Both branches end by running callback; canRequestAds only decides whether the
        // initialization step comes first.
        if (consentManager.consentInformation.canRequestAds()) {
            AdManager.CallbackWrapper callbackWrapper = new AdManager.CallbackWrapper(callback);
            // getAndSet lets only the first caller start initialization. Later callers run the
            // callback at once, without waiting for that first initialization to finish.
            if (AdManager.initStarted.getAndSet(true)) {
                callbackWrapper.invoke();
            } else {
                MobileAds.initialize(activity, new ShowAdInitListener(callbackWrapper));
            }
        } else {
            callback.invoke();
        }
    }
}
