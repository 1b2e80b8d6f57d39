package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import v8.a_2;

import w8.l_2;

/**
 * Forwards to the wrapped provider on each call, so the store owner always resolves to that same
 * fragment.
 */
public final class StoreOwnerProvider extends l_2 implements a_2 {
    public final a_2 ownerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object b() {
        return ownerProvider.b();
    }
}
