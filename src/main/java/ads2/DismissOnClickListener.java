package ads2;

import android.app.Dialog;
import android.view.View;

import functions.Func0;

import runtime.Checks;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final Func0 callback;
    public DismissOnClickListener(Dialog dialog, Func0 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Checks.paramNotNull(dialog, "$askViewAds");
        Func0 callback = this.callback;
        Checks.paramNotNull(callback, "$callBack");
        // Dismisses the dialog first, then runs the callback; both must be non-null.
        dialog.dismiss();
        callback.invoke();
    }
}
