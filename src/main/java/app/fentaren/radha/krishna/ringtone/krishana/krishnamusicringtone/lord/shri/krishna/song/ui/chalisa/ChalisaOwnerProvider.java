/*
 * Function0 that returns the fragment it was built with. ChalisaFragment wraps it in
 * ChalisaViewModelOwnerProvider and a Lazy, so the SongViewModel chain resolves its owner to that
 * fragment.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Fragment-based owner for chalisaViewModel, similar to the Fragment approach in homeViewModel.
 */
public final class ChalisaOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public ChalisaOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
