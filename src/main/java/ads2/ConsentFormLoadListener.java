/*
 * On a successful consent-info update, asks ConsentSdk to load and show the consent form if
 * required. It then hands the form's dismissal to ConsentInfoListener, which continues with the ad
 * step.
 */
package ads2;

import android.app.Activity;

import consent.ConsentSdk;

import consentapi.UpdateSuccessListener;

public final class ConsentFormLoadListener implements UpdateSuccessListener {
    public final Activity activity;

    public final AdLoadRunnable listener;
    public ConsentFormLoadListener(Activity activity, AdLoadRunnable listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentSdk.loadAndShowConsentFormIfRequired(activity, new ConsentInfoListener(listener));
    }
}
