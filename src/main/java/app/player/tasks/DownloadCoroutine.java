/*
 * Starts the download of the current track. It builds the ApiService from ApiClient's Retrofit
 * instance, requests the track's media path and enqueues the call, so the reply arrives later in
 * DownloadCallback. Setup errors are caught here; they undo the loading state the same way
 * DownloadCallback does and then post DownloadSuccessRunnable with code 1.
 */
package app.player.tasks;

import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import network.ApiClient;
import network.ApiService;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import notices.DownloadSuccessRunnable;

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$download$2", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final PlayerViewModel viewModel;

    public DownloadCoroutine(PlayerActivity playerActivity, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadCoroutine(this.activity, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlayerActivity playerActivity = this.activity;
        PlayerViewModel playerViewModel = this.viewModel;

        ResultKt.throwOnFailure(result);

        try {
            Retrofit client = ApiClient.getClient();
            // A null client, service or call ends the coroutine quietly: nothing is enqueued, and
            // neither DownloadCallback nor the catch runs.
            if (client != null) {
                ApiService apiService = client.create(ApiService.class);
                if (apiService != null) {
                    // playlist.get throws when currentIndex is outside the list, for example index
                    // 0 on an empty playlist, and control then goes to the catch.
                    Call<ResponseBody> call = apiService.download(playerViewModel.playlist.get(playerViewModel.currentIndex).getMediapath());
                    if (call != null) {
                        // enqueue returns at once, so this coroutine finishes before the download
                        // does.
                        call.enqueue(new DownloadCallback(playerViewModel, playerActivity));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            playerViewModel.isLoading = false;
            MutableStateFlow<UiState> state;
            UiState value;
            do {
                state = playerViewModel.stateFlow;
                value = state.getValue();
            } while (!state.compareAndSet(value, UiState.copy(value, 0.0f, 0.0f, null, null, null, null, null, View.GONE, false, 383)));

            // runOnUiThread runs the notice at once if already on the main thread; otherwise it
            // queues the notice there.
            playerActivity.runOnUiThread(new DownloadSuccessRunnable(1, playerActivity));
        }

        return Unit.INSTANCE;
    }
}
