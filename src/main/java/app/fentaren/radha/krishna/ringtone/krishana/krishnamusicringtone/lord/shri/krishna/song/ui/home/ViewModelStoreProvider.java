/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first call resolves the owner.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
    }
}
