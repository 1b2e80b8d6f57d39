/*
 * Turns on the light navigation-bar appearance through a WindowInsetsController.
 */
package appearance;

import android.view.WindowInsetsController;

/**
 * The API 30 call WindowInsetsHelper makes beside the light navigation-bar decor flag: turns the
 * light navigation-bar appearance on.
 */
public final class LightNavigationBars {
    public static void set(WindowInsetsController controller) {
        // The second argument is the mask, so only the navigation-bar bit changes and the
        // status-bar appearance stays.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
