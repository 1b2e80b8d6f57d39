/*
 * Forwards each invoke() to the wrapped ChalisaOwnerProvider. ChalisaFragment passes this to
 * LazyKt.lazy, so the owner is computed once and cached for the store, extras and factory
 * providers.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner for chalisaViewModel from ChalisaOwnerProvider.
 */
public final class ChalisaViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return ownerProvider.invoke();
    }

    public ChalisaViewModelOwnerProvider(ChalisaOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
