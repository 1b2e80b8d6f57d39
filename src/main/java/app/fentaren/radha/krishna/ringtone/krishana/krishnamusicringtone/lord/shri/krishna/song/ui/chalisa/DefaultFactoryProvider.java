/*
 * Supplies the ViewModelProvider.Factory that ChalisaFragment uses to create its SongViewModel.
 * invoke() resolves the shared owner Lazy and, when the owner implements
 * HasDefaultViewModelProviderFactory, asks it for its default factory. Otherwise, or when that
 * call returns null, it falls back to the stored fragment's own default factory. In
 * ChalisaFragment the owner is that same fragment, so both paths give the fragment's factory.
 */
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
 * Provides the ViewModelProvider.Factory for the chalisaViewModel,
 * falling back to the fragment's default factory if the owner has none.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    // -------------------------------------------------------------------------
    // ViewModelProvider.Factory Provision
    // -------------------------------------------------------------------------
    /**
     * Returns a ViewModelProvider.Factory for creating ViewModels.
     */
    @Override
    public final Object invoke() {
        // The cast accepts null or any ViewModelStoreOwner; a null owner fails the instanceof test
        // below and takes the fallback path.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // An owner that is not a HasDefaultViewModelProviderFactory is handled the same as one whose
        // getDefaultViewModelProviderFactory() returns null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        ViewModelProvider.Factory result = null;
        if (hasDefaultViewModelProviderFactory != null) {
            result = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }

        // Example: an owner whose getDefaultViewModelProviderFactory() returns null reaches this
        // branch with result still null.
        if (result == null) {
            ViewModelProvider.Factory fallbackFactory = this.fragment.getDefaultViewModelProviderFactory();
            // If the fragment's factory is also null, checkNotNullExpressionValue throws a
            // NullPointerException, so invoke() never returns null.
            Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
            return fallbackFactory;
        }
        return result;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
