/*
 * Holds the wallpaper tab's image paths as a StateFlow, which @JvmField exposes directly to Java.
 */
package wallpaper

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Image paths of the stored rings, shown by the wallpaper tab.
 */
class WallpaperViewModel : ViewModel() {
    @JvmField
    val wallpapers = MutableStateFlow(ArrayList<String>())
}
