/*
 * One listener class serves two buttons, chosen by type. Type 0 hands FavouriteActivity's finish
 * to AdManager's ad check; any other type asks WallpaperFragment for its dialog with false.
 */
package listeners;

import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FinishActivityAction;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper.WallpaperFragment;

import ads2.AdManager;

/**
 * type 0: the favourites screen's back button, which finishes after the ad check. type 1: the
 * wallpaper screen's set button.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its runtime type must match type, because onClick casts it without a check and a mismatch
     * throws ClassCastException on tap.
     */
    public final Object target;

    public BackClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            FavouriteActivity activity = (FavouriteActivity) target;
            AdManager.showAdIfDue(activity, new FinishActivityAction(activity));
        } else {
            ((WallpaperFragment) target).showShareOrWallpaperDialog(false);
        }
    }
}
