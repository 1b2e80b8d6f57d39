/*
 * Returns whatever the wrapped provider gives on every call. In HomeFragment that is the fragment
 * itself, which the lazy store owner then holds.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        return ownerProvider.invoke();
    }
}
