/*
 * Supplies the activity's ViewModelStore, where ViewModelLazy keeps and looks up view model
 * instances. invoke() reads the store from the held activity each time, and super(0) marks the
 * lambda as taking no arguments.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passes the activity's getViewModelStore() result to ViewModelLazy as
 * the view-model store.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
