package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.y0_2;

import d1.p_2;

import k8.Lazy;

import v8.Function0;

import w8.Intrinsics;
import w8.Lambda;

/**
 * Provides the ViewModelProvider.Factory for the chalisaViewModel,
 * falling back to the fragment's default factory if the owner has none.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final p_2 fragment;
    public final Lazy ownerLazy;

    // -------------------------------------------------------------------------
    // ViewModelProvider.Factory Provision
    // -------------------------------------------------------------------------
    /**
     * Returns a ViewModelProvider.Factory for creating ViewModels.
     */
    @Override
    public final Object b() {
        // Reading the lazy value gives the same owner that ChalisaStoreProvider and
        // ChalisaExtrasProvider see.
        b1_2 owner = (b1_2) ownerLazy.getValue();
        j_2 hasDefaultViewModelProviderFactory;
        // An owner that is not a j_2 is handled the same as one whose v() returns null.
        if (owner instanceof j_2) {
            hasDefaultViewModelProviderFactory = (j_2) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        y0_2.b_2 result = null;
        if (hasDefaultViewModelProviderFactory != null) {
            result = hasDefaultViewModelProviderFactory.v();
        }

        // The fragment's factory is the last resort; there is no further fallback after it.
        if (result == null) {
            y0_2.b_2 fallbackFactory = this.fragment.v();
            Intrinsics.e(fallbackFactory, "defaultViewModelProviderFactory");
            return fallbackFactory;
        }
        return result;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public DefaultFactoryProvider(p_2 fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
