package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import d1.p_2;

import v8.a_2;

import w8.l_2;

/**
 * Supplies the wrapped fragment as the owner. b() returns the same instance on every call.
 */
public final class FragmentOwnerProvider extends l_2 implements a_2 {
    public final p_2 fragment;

    public FragmentOwnerProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return fragment;
    }
}
