/*
 * Initialization listener that runs the wrapped callback once MobileAds reports completion,
 * ignoring the status. AdLoadRunnable uses it so the consent flow continues only after the first
 * initialization.
 */
package ads2;

import adinit.InitCompleteListener;
import adinit.InitStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdInitListener implements InitCompleteListener {
    public final Function0 callback;
    public ShowAdInitListener(AdManager.CallbackWrapper callbackWrapper) {
        this.callback = callbackWrapper;
    }

    @Override
    public final void onInitComplete(InitStatus status) {
        Function0 call = this.callback;
        Intrinsics.checkNotNullParameter(call, "$call");
        call.invoke();
    }
}
