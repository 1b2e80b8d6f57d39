/*
 * Handles a list selection for RepeatDialog: the position becomes the count, and the dialog's
 * repeatCount is set through a SetRepeatCountAction passed to AdManager.showAdIfDue, so it changes
 * only when that call invokes the action.
 */
package app.repeatdialog;

import ads2.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RepeatSelectListener extends Lambda implements Function1 {
    public final RepeatDialog dialog;

    public RepeatSelectListener(RepeatDialog repeatDialog) {
        super(1);
        this.dialog = repeatDialog;
    }

    @Override
    public final Object invoke(Object position) {
        int count = ((Number) position).intValue();
        AdManager.showAdIfDue(dialog.requireActivity(), new SetRepeatCountAction(dialog, count));
        return Unit.INSTANCE;
    }
}
