/*
 * Looks up the track at the view model's currentIndex and launches SetFavUICoroutine for it on the
 * activity's lifecycle scope with the IO dispatcher. The outer body returns right after the
 * launch, so the caller does not wait for the favourite lookup. The inner job is cancelled with
 * the activity's lifecycle, not with the caller's scope.
 */
package app.player.tasks;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.SetFavUICoroutine;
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

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$setFavourite$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final PlayerViewModel viewModel;

    public SetFavouriteCoroutine(PlayerActivity playerActivity, PlayerViewModel playerViewModel, Continuation<? super SetFavouriteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance holding the same activity and view model; the value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new SetFavouriteCoroutine(this.activity, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetFavouriteCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        PlayerViewModel playerViewModel = this.viewModel;
        // The MediaData is fetched before the launch, so the inner job works on this track even if
        // currentIndex moves on. An index outside the playlist throws here, and nothing is
        // launched.
        MediaData mediaData = playerViewModel.playlist.get(playerViewModel.currentIndex);

        // Current track ka favourite status IO par activity ke lifecycle scope me check hota hai
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetFavUICoroutine(mediaData, this.activity, null));

        return Unit.INSTANCE;
    }
}
