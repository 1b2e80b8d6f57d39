/*
 * Runs as a coroutine body that does no work itself. It launches a second coroutine, the
 * data.local class with the same simple name, on the activity's lifecycle scope with the IO
 * dispatcher, and hands it the MediaData and activity it was built with. create and invoke follow
 * the SuspendLambda contract, so each start gets a fresh instance holding the same two fields.
 * invokeSuspend returns as soon as the inner job is launched and does not wait for it.
 */
package app.player.tasks;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$addOrRemoveFav$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddOrRemoveFavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final MediaData data;

    public AddOrRemoveFavCoroutine(MediaData mediaData, PlayerActivity playerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = playerActivity;
        this.data = mediaData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per start keeps the captured data and activity and binds the new
        // completion; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new AddOrRemoveFavCoroutine(this.data, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddOrRemoveFavCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Favourite ka database kaam IO par activity ke lifecycle scope me chalta hai
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AddOrRemoveFavCoroutine(this.data, this.activity, null));

        // The body returns right after launch, so the caller resumes before the favourite change
        // is done, and failures of the inner job go to the lifecycle scope rather than to this
        // coroutine.
        return Unit.INSTANCE;
    }
}
