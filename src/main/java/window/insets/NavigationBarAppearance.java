/*
 * Appearance 0 with this mask clears only the light navigation-bar bit and leaves the other
 * appearance flags as they were.
 */
package window.insets;

import android.view.WindowInsetsController;

/**
 * The API 30 call WindowInsetsHelper makes when it clears the light navigation-bar decor flag:
 * turns the light navigation-bar appearance off.
 */
final class NavigationBarAppearance {
    static void clearLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
