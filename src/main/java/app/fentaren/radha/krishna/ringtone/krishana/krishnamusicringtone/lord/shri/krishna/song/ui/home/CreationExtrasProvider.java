package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    /**
     * Uses the owner's default creation extras only when it offers a default factory. Any other
     * owner gets the fixed shared value CreationExtras.Empty.INSTANCE. This keeps the extras source matched with the
     * factory choice made in FactoryProvider.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
