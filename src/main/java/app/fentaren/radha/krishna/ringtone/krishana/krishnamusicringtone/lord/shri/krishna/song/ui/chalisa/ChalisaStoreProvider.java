/*
 * Function0 that returns the ViewModelStore of the owner held in a shared Lazy. Reading the Lazy
 * resolves the owner on first call. An owner that is not a ViewModelStoreOwner fails here with
 * ClassCastException.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the ViewModelStore for the chalisaViewModel,
 * following the same pattern as homeViewModel.
 */
public final class ChalisaStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public ChalisaStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
