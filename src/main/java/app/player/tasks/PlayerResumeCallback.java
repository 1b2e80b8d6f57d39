package app.player.tasks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

/**
 * Handles the result of a launched activity. The stored object must be a PlayerActivity, or the
 * cast on each result throws.
 */
public final class PlayerResumeCallback implements ActivityResultCallback<ActivityResult> {

    public final Object activity;

    public PlayerResumeCallback(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        PlayerActivity playerActivity = (PlayerActivity) this.activity;

        ActivityResult result = (ActivityResult) obj;

        int NONE_MODE = PlayerActivity.REQUEST_NONE;

        // Logic: Agar result OK (-1) hai aur pending seek position hai
        if (result.getResultCode() == -1) {
            Number position = playerActivity.getSelectedType();
            // A null pendingSeek leaves the position unchanged.
            if (position != null) {
                playerActivity.setAsType(position.intValue());
            }
        }
    }
}
