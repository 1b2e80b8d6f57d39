package app.repeatdialog;

import ads2.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the tapped option from RepeatAdapter as a Number.
 */
public final class RepeatSelectListener extends Lambda implements Function1 {
    public final RepeatDialog this$0;

    public RepeatSelectListener(RepeatDialog repeatDialog) {
        super(1);
        this.this$0 = repeatDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        final RepeatDialog repeatDialog = this.this$0;
        // The count is set only inside the callback given to showAdIfDue, so it changes only when
        // that callback runs.
        AdManager.showAdIfDue(repeatDialog.requireActivity(), new SetRepeatCountAction(repeatDialog, intValue));
        return Unit.INSTANCE;
    }
}
