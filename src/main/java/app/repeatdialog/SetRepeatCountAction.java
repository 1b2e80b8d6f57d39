/*
 * Sets a RepeatDialog's pending repeatCount to the count captured at construction; it only changes
 * the field, and SaveRepeatAction is what persists it.
 */
package app.repeatdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetRepeatCountAction extends Lambda implements Function0 {
    public final RepeatDialog dialog;
    public final int count;

    public SetRepeatCountAction(RepeatDialog repeatDialog, int count) {
        super(0);
        this.dialog = repeatDialog;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        this.dialog.repeatCount = this.count;
        return Unit.INSTANCE;
    }
}
