/*
 * Function0 that returns the fragment it was constructed with, so that fragment can be handed out
 * later as the ViewModelStoreOwner. ChalisaFragment passes it to ViewModelOwnerProvider, whose
 * Lazy caches the result for the HomeViewModel store, extras and factory providers.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the fragment as the owner for ViewModel creation.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    // -------------------------------------------------------------------------
    // Provide the Fragment as owner
    // -------------------------------------------------------------------------
    @Override
    public final Object invoke() {
        return fragment;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
