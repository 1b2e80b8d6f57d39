/*
 * Calls the same dialog method as the set button (BackClickListener type 1), passing true here
 * where that button passes false.
 */
package wallpaper;

import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper.WallpaperFragment;

/**
 * Share button of the wallpaper tab.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final WallpaperFragment fragment;

    public ShareClickListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showShareOrWallpaperDialog(true);
    }
}
