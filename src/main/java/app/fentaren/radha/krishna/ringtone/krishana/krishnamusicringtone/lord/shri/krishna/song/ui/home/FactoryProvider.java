package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import d1.p_2;

import k8.d_2;

import v8.a_2;

import w8.l_2;

public final class FactoryProvider extends l_2 implements a_2 {
    public final p_2 fragment;

    public final d_2 storeOwner;

    public FactoryProvider(p_2 fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = lazy;
    }

    /**
     * Prefers the owner's default factory. If the owner offers none, or its getter returns null,
     * the fragment's v() is used. The result is null only when v() also returns null.
     */
    @Override
    public final Object b() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner value = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        boolean hasFactory = value instanceof HasDefaultViewModelProviderFactory;
        if (hasFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        }
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.v();
        }
        return factory;
    }
}
