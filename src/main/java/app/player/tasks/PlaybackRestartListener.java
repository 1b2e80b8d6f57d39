package app.player.tasks;

import android.media.MediaPlayer;

/**
 * Loops playback. On completion the player held here, not the callback's argument, is started
 * again.
 */
public final class PlaybackRestartListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public PlaybackRestartListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Playback khatam hone par wahi player dobara start hota hai
        player.start();
    }
}
