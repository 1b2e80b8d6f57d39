package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import d1.p_2;

import v8.Function0;

import w8.Lambda;

/**
 * Fragment-based owner for chalisaViewModel, similar to the Fragment approach in songViewModel.
 */
public final class ChalisaOwnerProvider extends Lambda implements Function0 {

    public final p_2 fragment;

    @Override
    public final Object b() {
        // Always the fragment given at construction, so both view models resolve to the same
        // owner.
        return fragment;
    }

    public ChalisaOwnerProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
