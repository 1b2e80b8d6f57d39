/*
 * Connects the wallpaper list of a WallpaperFragment's view model to its pager. The spinner is
 * hidden once, then each emitted list either installs a new adapter or shows the empty-state text.
 */
package wallpaper

import android.view.View
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper.WallpaperFragment

class RingDataObserver() {

    suspend fun WallpaperFragment.observeRingData() {
        binding.progressBar.visibility = View.GONE
        // collect suspends for as long as the flow keeps emitting. Each non-empty list replaces
        // the adapter, rather than updating the old one.
        viewModel.value.wallpapers.collect { wallpapers ->
            if (wallpapers.size > 0) {
                val imagePagerAdapter = WallpaperPagerAdapter(wallpapers)
                binding.vpWallpaper.adapter = imagePagerAdapter
                binding.vpWallpaper.visibility = View.VISIBLE
                binding.tvNoRecords.visibility = View.GONE
            } else {
                binding.vpWallpaper.visibility = View.GONE
                binding.tvNoRecords.visibility = View.VISIBLE
            }
        }


    }
}
