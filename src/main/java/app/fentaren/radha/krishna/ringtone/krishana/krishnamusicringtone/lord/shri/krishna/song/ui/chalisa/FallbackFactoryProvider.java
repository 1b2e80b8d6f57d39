package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the ViewModelProvider.Factory for the homeViewModel,
 * with the same logic as DefaultFactoryProvider.
 */
public final class FallbackFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // The resolution order matches DefaultFactoryProvider: the owner's getDefaultViewModelProviderFactory() first, then the
        // fragment's. Change both together so the two view models resolve the same way.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        ViewModelProvider.Factory result = null;
        if (hasDefaultViewModelProviderFactory != null) {
            result = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }

        // Both a null from the owner and an owner that is not a HasDefaultViewModelProviderFactory end
        // up here.
        if (result == null) {
            ViewModelProvider.Factory fallbackFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
            return fallbackFactory;
        }
        return result;
    }

    public FallbackFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
