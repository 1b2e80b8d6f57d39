/*
 * Wraps closing a FavouriteActivity as a no-argument Kotlin function, so code that expects a
 * Function0 can end the activity. The activity is fixed at construction, and super(0) sets the
 * Lambda's arity to zero.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each call to invoke() closes the held FavouriteActivity and returns Unit.INSTANCE.
 */
public final class FinishActivityAction extends Lambda implements Function0 {
    public final FavouriteActivity activity;

    public FinishActivityAction(FavouriteActivity favouriteActivity) {
        super(0);
        this.activity = favouriteActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
