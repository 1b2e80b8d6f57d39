package appearance;

import android.view.WindowInsetsController;

/**
 * The API 30 call WindowInsetsHelper makes beside decor flag 16: turns the light navigation-bar
 * appearance on.
 */
public final class LightStatusBars {
    public static void set(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
