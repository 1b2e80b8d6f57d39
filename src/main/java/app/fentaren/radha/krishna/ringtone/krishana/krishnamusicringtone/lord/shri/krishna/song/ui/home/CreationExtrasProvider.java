package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import k8.d_2;

import v8.a_2;

import w8.l_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
    public final d_2 storeOwner;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    /**
     * Uses the owner's default creation extras only when it offers a default factory. Any other
     * owner gets the fixed shared value a_3.b. This keeps the extras source matched with the
     * factory choice made in FactoryProvider.
     */
    @Override
    public final Object b() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        boolean hasFactory = value instanceof HasDefaultViewModelProviderFactory;
        if (hasFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : g1.a_2.a_3.b;
    }
}
