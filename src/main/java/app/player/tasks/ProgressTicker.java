package app.player.tasks;

import android.media.MediaPlayer;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Copies the player's position into the UI state once per run, then reposts the view model's
 * progressTicker while one is set.
 */
public final class ProgressTicker implements Runnable {

    public final PlayerViewModel viewModel;

    public ProgressTicker(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        PlayerViewModel playerViewModel = this.viewModel;

        MediaPlayer mediaPlayer = playerViewModel.mediaPlayer;
        int currentSec = mediaPlayer.getCurrentPosition() / 1000;
        int durationMs = mediaPlayer.getDuration();
        int remainingMs = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
        // This recovers the current position. For example, duration 180000 and remaining 45000
        // give 135000 ms of played time, while currentSec is 135.
        int currentMs = durationMs - remainingMs;

        MutableStateFlow<UiState> state;
        UiState value;
        String playedTimeStr;
        String totalTimeStr;
        // compareAndSet fails if another thread changed the state in between, so the copy is
        // rebuilt from the fresh value until it succeeds.
        do {
            state = playerViewModel.stateFlow;
            value = state.getValue();
            playedTimeStr = PlayerViewModel.formatDuration(currentMs);
            totalTimeStr = PlayerViewModel.formatDuration(durationMs);
        } while (!state.compareAndSet(value, UiState.copy(value, currentSec, mediaPlayer.getDuration() / 1000, totalTimeStr, playedTimeStr, null, null, null, View.GONE, mediaPlayer.isPlaying(), 112)));

        // Har second progress dobara update karne ke liye khud ko schedule karta hai
        if (playerViewModel.progressTicker != null) {
            playerViewModel.mainHandler.postDelayed(playerViewModel.progressTicker, 1000L);
        }
    }
}
