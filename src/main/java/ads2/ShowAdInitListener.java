package ads2;

import adinit.InitCompleteListener;
import adinit.InitStatus;

import functions.Func0;

import runtime.Checks;

/**
 * Runs the wrapped callback once ads initialization finishes, whatever status is reported.
 */
public final class ShowAdInitListener implements InitCompleteListener {
    public final Func0 callback;
    public ShowAdInitListener(AdManager.CallbackWrapper callbackWrapper) {
        this.callback = callbackWrapper;
    }

    @Override
    public final void onInitComplete(InitStatus status) {
        Func0 call = this.callback;
        Checks.paramNotNull(call, "$call");
        call.invoke();
    }
}
