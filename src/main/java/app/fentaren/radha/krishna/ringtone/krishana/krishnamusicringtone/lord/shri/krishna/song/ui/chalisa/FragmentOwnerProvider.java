package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import d1.p_2;

import v8.Function0;

import w8.Lambda;

/**
 * Provides the fragment as the owner for ViewModel creation.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final p_2 fragment;

    // -------------------------------------------------------------------------
    // Provide the Fragment as owner
    // -------------------------------------------------------------------------
    @Override
    public final Object b() {
        // Returns the fragment it was built with on every call, whatever its lifecycle state.
        return fragment;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public FragmentOwnerProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
