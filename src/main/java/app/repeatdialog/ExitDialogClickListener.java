/*
 * Handles confirming exit from a DarshanActivity. It dismisses the dialog, finishes the activity,
 * resets the stored completelyplayed count to 0, stops progress updates and releases the
 * activity's media players. The steps after finish still run within this same call, because finish
 * only asks the activity to close.
 */
package app.repeatdialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;

import ads2.PlayCountPrefs;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DarshanActivity activity;

    public ExitDialogClickListener(Dialog dialog, DarshanActivity darshanActivity) {
        this.dialog = dialog;
        this.activity = darshanActivity;
    }

    @Override
    public final void onClick(View view) {
        DarshanActivity activity = this.activity;
        this.dialog.dismiss();
        activity.finish();
        // apply writes the 0 in the background without blocking the click.
        SharedPreferences.Editor editor = PlayCountPrefs.sharedPreferences.edit();
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putInt("completelyplayed", 0);
            if (updated != null) {
                updated.apply();
            }
        }
        // Drops queued posts of progressRunnable, which PlayerPreparedListener schedules on this
        // handler, so no progress update runs after the players below are released.
        activity.handler.removeCallbacks(activity.progressRunnable);
        // mediaPlayer is released with no null check, so it must be non-null here. The other
        // players are optional and are set to null after release.
        activity.mediaPlayer.release();
        MediaPlayer bellPlayer = activity.bellPlayer;
        if (bellPlayer != null) {
            bellPlayer.release();
            activity.bellPlayer = null;
        }
        MediaPlayer conchPlayer = activity.conchPlayer;
        if (conchPlayer != null) {
            conchPlayer.release();
            activity.conchPlayer = null;
        }
        MediaPlayer bellRingPlayer = activity.bellRingPlayer;
        if (bellRingPlayer != null) {
            bellRingPlayer.release();
            activity.bellRingPlayer = null;
        }
    }
}
