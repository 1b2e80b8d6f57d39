/*
 * Checks that WindowInsetsHelper's impl toggles light status and navigation bars and shows the
 * soft keyboard both on SDK 30+ and, with SDK_INT faked to 29, on the older path. Each test builds
 * a fresh activity with an EditText and translucent bar flags. It then sets and clears each light
 * bar in turn, checking the decor view's system UI bits after every step and, when the SDK is
 * real, the insets controller's appearance. restoreSdk puts the real SDK_INT back after every
 * test.
 */
package window.insets;

import static android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
import static android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WindowInsetsHelperTest {
    /**
     * Captured when the class loads, before any test overwrites SDK_INT, so it always holds the
     * emulated level.
     */
    private static final int SDK = Build.VERSION.SDK_INT;
    private Window window;

    @After
    public void restoreSdk() {
        // SDK_INT is static final and can only be changed by reflection; without restoring it,
        // later tests in the same sandbox would see 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    private WindowInsetsHelper helper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An EditText as content gives show() a text field that the soft keyboard can open for.
        activity.setContentView(new EditText(activity));
        window = activity.getWindow();
        // Translucent flags are set first so the pre-30 test can check that light bars remove
        // them.
        window.addFlags(FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION);
        return new WindowInsetsHelper(window, window.getDecorView());
    }

    private void assertLight(int decorBits, int appearance) {
        assertEquals(decorBits, window.getDecorView().getSystemUiVisibility());
        // The controller's appearance is only checked on the real SDK; with 29 faked, the helper
        // took the flag path and the controller is not the thing under test.
        if (SDK == Build.VERSION.SDK_INT) {
            assertEquals(appearance, window.getInsetsController().getSystemBarsAppearance());
        }
    }

    /**
     * Sets one bar at a time and clears one at a time, so each step also proves that the other
     * bar's bit is left as it was.
     */
    private void setBothAndClear(WindowInsetsHelper helper) {
        helper.impl.setAppearanceLightStatusBars(true);
        assertLight(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        helper.impl.setAppearanceLightNavigationBars(true);
        // 8 | 16 is APPEARANCE_LIGHT_STATUS_BARS (8) combined with
        // APPEARANCE_LIGHT_NAVIGATION_BARS (16).
        assertLight(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, 8 | 16);
        helper.impl.setAppearanceLightStatusBars(false);
        assertLight(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        helper.impl.setAppearanceLightNavigationBars(false);
        assertLight(0, 0);
    }

    @Test
    public void insetsControllerAndDecorViewFromSdk30() {
        WindowInsetsHelper helper = helper();
        setBothAndClear(helper);
        // From SDK 30 the translucent flags survive the appearance changes.
        assertEquals(FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION, window.getAttributes().flags & (FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION));
        helper.impl.show();
        assertTrue(shadowOf(window.getContext().getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void windowFlagsAndDecorViewBeforeSdk30() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        WindowInsetsHelper helper = helper();
        setBothAndClear(helper);
        // Light bars drop the translucent flags and draw the bar backgrounds.
        assertEquals(0, window.getAttributes().flags & (FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION));
        // Negative means the top bit is set, which is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // (0x80000000).
        assertTrue(window.getAttributes().flags < 0);
        helper.impl.show();
        assertTrue(shadowOf(window.getContext().getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }
}
