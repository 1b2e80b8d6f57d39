/*
 * Appearance 0 with this mask clears only the light status-bar bit and leaves the other appearance
 * flags unchanged.
 */
package window.insets;

import android.view.WindowInsetsController;

/**
 * The API 30 call WindowInsetsHelper makes when it clears the light status-bar decor flag: turns
 * the light status-bar appearance off.
 */
final class StatusBarAppearance {
    static void clearLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
