package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import v8.Function0;

import w8.Lambda;

/**
 * Supplies the owner for chalisaViewModel from ChalisaOwnerProvider.
 */
public final class ChalisaViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    @Override
    public final Object b() {
        // Delegates on every call; any caching happens in the wrapper that holds this provider.
        return ownerProvider.b();
    }

    public ChalisaViewModelOwnerProvider(ChalisaOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
