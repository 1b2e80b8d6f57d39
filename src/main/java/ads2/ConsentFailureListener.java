/*
 * Failure listener for the consent-info update. It ignores the FormError and continues to the ad
 * step through AdLoadRunnable.loadAdIfNeeded.
 */
package ads2;

import consentapi.FormError;
import consentapi.UpdateFailureListener;

public final class ConsentFailureListener implements UpdateFailureListener {
    public final AdLoadRunnable listener;
    public ConsentFailureListener(AdLoadRunnable listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        listener.loadAdIfNeeded();
    }
}
