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
 * Provides the ViewModelProvider.Factory for the songViewModel,
 * with the same logic as DefaultFactoryProvider.
 */
public final class FallbackFactoryProvider extends Lambda implements Function0 {

    public final p_2 fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object b() {
        // The resolution order matches DefaultFactoryProvider: the owner's v() first, then the
        // fragment's. Change both together so the two view models resolve the same way.
        b1_2 owner = (b1_2) ownerLazy.getValue();
        j_2 hasDefaultViewModelProviderFactory;
        if (owner instanceof j_2) {
            hasDefaultViewModelProviderFactory = (j_2) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        y0_2.b_2 result = null;
        if (hasDefaultViewModelProviderFactory != null) {
            result = hasDefaultViewModelProviderFactory.v();
        }

        // Both a null from the owner and an owner that is not a j_2 end up here.
        if (result == null) {
            y0_2.b_2 fallbackFactory = this.fragment.v();
            Intrinsics.e(fallbackFactory, "defaultViewModelProviderFactory");
            return fallbackFactory;
        }
        return result;
    }

    public FallbackFactoryProvider(p_2 fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
