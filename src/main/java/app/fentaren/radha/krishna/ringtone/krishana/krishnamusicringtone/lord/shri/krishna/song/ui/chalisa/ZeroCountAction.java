package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import app.ui.ActivityDarshanBinding;

import k8.Unit;

import v8.Function0;

import w8.Intrinsics;
import w8.Lambda;

/**
 * Resets the text of DarshanActivity's count view to "0".
 */
public final class ZeroCountAction extends Lambda implements Function0 {

    public final DarshanActivity activity;

    @Override
    public final Object b() {
        ActivityDarshanBinding binding = activity.binding;
        // If the call above returns normally, throw null still raises a NullPointerException, so
        // this branch never returns.
        if (binding == null) {
            Intrinsics.j("binding");
            throw null;
        } else {
            binding.countText.setText("0");
            return Unit.a;
        }
    }

    public ZeroCountAction(DarshanActivity activity) {
        super(0);
        this.activity = activity;
    }
}
