package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.j_2;

import k8.Lazy;

import v8.Function0;

import w8.Lambda;

/**
 * Provides CreationExtras for the songViewModel.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    // -------------------------------------------------------------------------
    // CreationExtras Provision
    // -------------------------------------------------------------------------
    /**
     * Retrieves default extras from the ownerLazy, or uses the empty extras if the owner has none.
     */
    @Override
    public final Object b() {
        b1_2 owner = (b1_2) ownerLazy.getValue();
        j_2 hasDefaultViewModelProviderFactory;
        // A null owner also fails this instanceof test and falls through to g1.a_2.a_3.b.
        if (owner instanceof j_2) {
            hasDefaultViewModelProviderFactory = (j_2) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        g1.a_2 extras;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.w();
        } else {
            // Unlike the factory providers, this path never consults the fragment.
            extras = g1.a_2.a_3.b;
        }
        return extras;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
