/*
 * Supplies the activity's default creation extras whenever ViewModelLazy needs them, asking the
 * held activity again on each invoke() call rather than caching a result. super(0) gives the
 * Kotlin Lambda an arity of zero, matching Function0.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passes the activity's getDefaultViewModelCreationExtras() result to ViewModelLazy as
 * the creation extras.
 */
public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
