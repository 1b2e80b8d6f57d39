/*
 * Routes dialog button taps by type. Only type 1 does anything: it passes RepeatDialog's save step
 * to AdManager as the action to run once the ad check is done.
 */
package listeners;

import android.view.View;

import ads2.AdManager;
import app.repeatdialog.RepeatDialog;
import app.repeatdialog.SaveRepeatAction;

/**
 * Dialog button taps, chosen by type. 1: RepeatDialog's save button stores the chosen repeat count
 * after the ad check.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (type == 1) {
            RepeatDialog dialog = (RepeatDialog) target;
            // requireActivity throws IllegalStateException if the dialog is no longer attached.
            AdManager.showAdIfDue(dialog.requireActivity(), new SaveRepeatAction(dialog));
        }
    }
}
