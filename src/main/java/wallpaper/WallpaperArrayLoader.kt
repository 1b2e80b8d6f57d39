/*
 * Loads the stored image list into the view model's wallpapers value. The cast throws unless
 * getImages returns an ArrayList.
 */
package wallpaper

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation

class WallpaperArrayLoader(private val viewModel: WallpaperViewModel, ) {

    suspend fun load() {
            viewModel.wallpapers.value = DBOperation.getImages() as ArrayList<String>
    }

}
