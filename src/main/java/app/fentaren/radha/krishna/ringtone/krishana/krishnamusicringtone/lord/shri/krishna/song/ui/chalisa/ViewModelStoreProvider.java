package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import androidx.lifecycle.b1_2;

import k8.Lazy;

import v8.Function0;

import w8.Lambda;

/**
 * Provides the ViewModelStore from the ownerLazy reference.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object b() {
        // The owner must be a b1_2; any other object fails here with ClassCastException.
        return ((b1_2) ownerLazy.getValue()).C();
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
