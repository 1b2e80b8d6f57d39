/*
 * Links the activity's view model to its display: the favourite flow is collected, and every
 * emitted list goes to the activity's showResults.
 */
package favourite;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block: shows each list of favourites the view model publishes. It never returns; the
 * activity's scope cancels it.
 */
public final class LoadFavouritesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FavouriteActivity activity;

    public LoadFavouritesTask(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke passes collect's result straight back with the same continuation, so the
        // coroutine stays suspended while collecting; the collector returns Unit without
        // suspending, so the next list is taken only after showResults returns.
        return activity.getViewModel().getFavouriteFlow().collect((list, c) -> {
            activity.showResults(list);
            return Unit.INSTANCE;
        }, continuation);
    }
}
