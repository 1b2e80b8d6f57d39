/*
 * Supplies the activity's default factory for building view models; invoke() asks the held
 * activity every time and stores nothing. super(0) records an arity of zero for the Kotlin Lambda,
 * matching Function0.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passes the activity's getDefaultViewModelProviderFactory() result to ViewModelLazy as
 * the view-model factory.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
