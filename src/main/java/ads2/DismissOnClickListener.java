/*
 * Click listener that dismisses the given dialog and then runs callback, in that order, so the
 * callback runs with the dialog already dismissed.
 */
package ads2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final Function0 callback;
    public DismissOnClickListener(Dialog dialog, Function0 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Both fields are checked before anything happens; a null in either throws, and the dialog
        // stays open.
        Intrinsics.checkNotNullParameter(dialog, "$askViewAds");
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callBack");
        dialog.dismiss();
        callback.invoke();
    }
}
