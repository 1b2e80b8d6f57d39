package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.b1_2;

import k8.Lazy;

import v8.Function0;

import w8.Lambda;

/**
 * Provides the ViewModelStore for the chalisaViewModel,
 * following the same pattern as songViewModel.
 */
public final class ChalisaStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object b() {
        // Uses the shared lazy owner, so the store comes from the same owner as the extras and
        // factory for chalisaViewModel.
        return ((b1_2) ownerLazy.getValue()).C();
    }

    public ChalisaStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
