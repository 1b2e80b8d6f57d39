package app.player.tasks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

/**
 * Handles the result of the WRITE_SETTINGS screen: once it is granted, the chosen type is applied
 * again.
 */
public final class PlayerResumeCallback implements ActivityResultCallback<ActivityResult> {

    public final PlayerActivity activity;

    public PlayerResumeCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        PlayerActivity playerActivity = this.activity;

        // Logic: Agar result OK hai aur koi type chuna gaya hai
        if (result.getResultCode() == Activity.RESULT_OK) {
            Number selectedType = playerActivity.getSelectedType();
            // A null selectedType does nothing.
            if (selectedType != null) {
                playerActivity.setAsType(selectedType.intValue());
            }
        }
    }
}
