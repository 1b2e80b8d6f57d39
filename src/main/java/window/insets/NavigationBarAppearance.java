package window.insets;

import android.view.WindowInsetsController;

/**
 * The API 30 call WindowInsetsHelper makes when it clears decor flag 8192: turns the light
 * status-bar appearance off.
 */
final class NavigationBarAppearance {
    static void clearLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
