package ads2;

import consentapi.FormDismissedListener;
import consentapi.FormError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the ad check after the consent form closes, whether or not formError is set.
 */
public final class ConsentInfoListener implements FormDismissedListener {
    public final AdLoadRunnable listener;

    public ConsentInfoListener(AdLoadRunnable listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismissed(FormError formError) {
        AdLoadRunnable callback = this.listener;
        Intrinsics.checkNotNullParameter(callback, "$listener");
        callback.loadAdIfNeeded();
    }
}
