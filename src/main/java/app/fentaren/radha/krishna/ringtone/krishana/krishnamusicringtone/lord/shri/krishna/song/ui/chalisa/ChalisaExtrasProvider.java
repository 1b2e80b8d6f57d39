package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.j_2;

import k8.Lazy;

import v8.Function0;

import w8.Lambda;

/**
 * Provides CreationExtras for the chalisaViewModel,
 * falling back to the empty extras if the owner has none.
 */
public final class ChalisaExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object b() {
        b1_2 owner = (b1_2) ownerLazy.getValue();

        j_2 hasDefaultViewModelProviderFactory = null;
        // A null owner fails this test and gets g1.a_2.a_3.b, the same as an owner of another
        // type, matching CreationExtrasProvider.
        if (owner instanceof j_2) {
            hasDefaultViewModelProviderFactory = (j_2) owner;
        }

        g1.a_2 extras;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.w();
        } else {
            extras = g1.a_2.a_3.b;
        }
        return extras;
    }

    public ChalisaExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
