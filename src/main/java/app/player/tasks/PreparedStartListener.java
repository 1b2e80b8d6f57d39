/*
 * Starts playback once the MediaPlayer is prepared, then posts the view model's progressTicker to
 * mainHandler once; a null progressTicker leaves progress updates off.
 */
package app.player.tasks;

import android.media.MediaPlayer;

public final class PreparedStartListener implements MediaPlayer.OnPreparedListener {
    public final PlayerViewModel viewModel;

    public PreparedStartListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerViewModel playerViewModel = this.viewModel;

        mediaPlayer.start();

        // Player tayyar hote hi progress updates shuru karein
        if (playerViewModel.progressTicker != null) {
            playerViewModel.mainHandler.post(playerViewModel.progressTicker);
        }
    }
}
