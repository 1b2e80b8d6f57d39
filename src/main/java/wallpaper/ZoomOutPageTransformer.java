/*
 * ViewPager2 calls transformPage for each visible page as it scrolls.
 */
package wallpaper;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks and fades the pages beside the current one.
 */
public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 on the centred page and ±1 one page away; at 0.5 the scale is 0.925 and
        // the alpha is 0.75.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
