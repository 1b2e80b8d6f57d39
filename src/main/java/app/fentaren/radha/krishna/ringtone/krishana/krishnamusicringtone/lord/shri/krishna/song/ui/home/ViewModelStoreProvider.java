package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import k8.d_2;

import v8.a_2;

import w8.l_2;

public final class ViewModelStoreProvider extends l_2 implements a_2 {
    public final d_2 storeOwner;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object b() {
        // The lazy value must be a ViewModelStoreOwner or this cast throws. The store is read from
        // it on each call.
        return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
    }
}
