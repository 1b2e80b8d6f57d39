package app.repeatdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the captured count in the dialog. This changes memory only; nothing reaches preferences
 * until a save.
 */
public final class SetRepeatCountAction extends Lambda implements Function0 {
    public final RepeatDialog this$0;
    public final int $count;

    public SetRepeatCountAction(RepeatDialog repeatDialog, int i) {
        super(0);
        this.this$0 = repeatDialog;
        this.$count = i;
    }

    @Override
    public final Object invoke() {
        this.this$0.repeatCount = this.$count;
        return Unit.INSTANCE;
    }
}
