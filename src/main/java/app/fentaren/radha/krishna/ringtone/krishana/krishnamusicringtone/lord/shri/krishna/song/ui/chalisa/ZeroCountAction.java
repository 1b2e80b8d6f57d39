/*
 * Function0 that sets the text of DarshanActivity's tvRepeatCount view to "0". If the activity's
 * binding is still null, invoke() fails with Kotlin's uninitialized-property exception for
 * "binding" rather than a NullPointerException.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import app.ui.ActivityDarshanBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resets the text of DarshanActivity's count view to "0".
 */
public final class ZeroCountAction extends Lambda<Unit> implements Function0<Unit> {

    public final DarshanActivity activity;

    @Override
    public final Unit invoke() {
        ActivityDarshanBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws; it only lets this branch end
            // without returning a value.
            throw null;
        } else {
            binding.tvRepeatCount.setText("0");
            return Unit.INSTANCE;
        }
    }

    public ZeroCountAction(DarshanActivity activity) {
        super(0);
        this.activity = activity;
    }
}
