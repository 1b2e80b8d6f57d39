package ads2;

import android.app.Activity;

import consent.ConsentSdk;

import consentapi.UpdateSuccessListener;

/**
 * Success listener for the consent info update: shows the consent form if required, then the
 * ad check runs (ConsentInfoListener).
 */
public final class ConsentFormLoadListener implements UpdateSuccessListener {
    public final Activity activity;

    public final ConsentManager.ConsentListener listener;
    public ConsentFormLoadListener(Activity activity, AdLoadRunnable listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentSdk.loadAndShowConsentFormIfRequired(activity, new ConsentInfoListener(listener));
    }
}
