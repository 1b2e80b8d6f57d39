/*
 * Handles the Retrofit reply to the media download that DownloadCoroutine enqueues. Both outcomes
 * first clear isLoading and reset the shared UI state. A response then gets a file path under the
 * app's files directory, named by the current track's id, and DownloadWriteCoroutine writes the
 * body there on IO. A failure cancels the call and posts DownloadSuccessRunnable with code 3 to
 * the UI thread.
 */
package app.player.tasks;

import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import notices.DownloadSuccessRunnable;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;

public final class DownloadCallback implements Callback<ResponseBody> {

    public final PlayerViewModel viewModel;
    public final PlayerActivity activity;

    public DownloadCallback(PlayerViewModel playerViewModel, PlayerActivity playerActivity) {
        this.viewModel = playerViewModel;
        this.activity = playerActivity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        PlayerViewModel playerViewModel = this.viewModel;

        MutableStateFlow<UiState> state = playerViewModel.stateFlow;
        UiState value;
        // The read and compareAndSet are retried until no other writer, such as ProgressTicker,
        // has changed the state in between, so neither update is lost.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy(value, 0.0f, 0.0f, null, null, null, null, null, View.GONE, false, 383)));

        playerViewModel.isLoading = false;

        try {
            PlayerActivity playerActivity = this.activity;
            String folderPath = playerActivity.getFilesDir().toString() + File.separator + playerActivity.getResources().getString(R.string.app_name);
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name comes from the track at currentIndex when the reply arrives, not when
            // the call was made.
            String targetPath = folderPath + File.separator + this.viewModel.playlist.get(playerViewModel.currentIndex).getId();
            // Canonical paths resolve any .. in the id. An id of ../x gives a path beside the
            // folder rather than inside it, so the prefix test fails and the IOException lands in
            // the catch below.
            if (!new File(targetPath).getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + targetPath);
            }

            // Response body ko IO thread par file me likha jaata hai
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadWriteCoroutine(response, new File(targetPath), this.viewModel, this.activity, null));
        } catch (Exception e) {
            // Only the trace is printed here; the state was already reset above, and no runnable
            // is posted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable error) {
        PlayerViewModel playerViewModel = this.viewModel;
        PlayerActivity playerActivity;

        // The reset below uses the same compare-and-set loop as onResponse, and it happens before
        // the notice is posted.
        call.cancel();
        playerViewModel.isLoading = false;
        MutableStateFlow<UiState> state;
        UiState value;
        do {
            state = playerViewModel.stateFlow;
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy(value, 0.0f, 0.0f, null, null, null, null, null, View.GONE, false, 383)));

        playerActivity = this.activity;
        playerActivity.runOnUiThread(new DownloadSuccessRunnable(3, playerActivity));
    }
}
