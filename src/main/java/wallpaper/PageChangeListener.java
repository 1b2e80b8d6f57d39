package wallpaper;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Registered on the wallpaper pager; no page change needs handling.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
}
