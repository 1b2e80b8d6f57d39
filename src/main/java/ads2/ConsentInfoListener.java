package ads2;

import consentapi.FormDismissedListener;
import consentapi.FormError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the ad check after the consent form closes, whether or not formError is set. The listener
 * must be an AdLoadRunnable.
 */
public final class ConsentInfoListener implements FormDismissedListener {
    public final ConsentManager.ConsentListener listener;

    public ConsentInfoListener(ConsentManager.ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismissed(FormError formError) {
        ConsentManager.ConsentListener callback = this.listener;
        Intrinsics.checkNotNullParameter(callback, "$listener");
        ((AdLoadRunnable) callback).loadAdIfNeeded();
    }
}
