/*
 * Runs once a DarshanActivity player is prepared. It starts playback, shows the pause icon, resets
 * the waveform bar to 0 on a 0 to 100 scale, and posts progressRunnable to run 100 ms later on the
 * activity's handler.
 */
package app.repeatdialog;

import android.media.MediaPlayer;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DarshanActivity activity;

    public PlayerPreparedListener(DarshanActivity darshanActivity) {
        this.activity = darshanActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        DarshanActivity activity = this.activity;
        mediaPlayer.start();
        activity.binding.ivPlay.setImageResource(R.drawable.ic_pause);
        activity.binding.waveFormSeekBar.setProgress(0.0F);
        activity.binding.waveFormSeekBar.setMaxProgress(100.0F);
        activity.handler.postDelayed(activity.progressRunnable, 100L);
    }
}
