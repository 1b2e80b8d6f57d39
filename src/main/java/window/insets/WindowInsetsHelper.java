/*
 * Picks a system-bar controller for the running SDK level and exposes it as impl. Callers use impl
 * to switch light status-bar and navigation-bar appearance and to show bars. On SDK 30 and up it
 * uses WindowInsetsController, and it also mirrors the light bits onto the decor view when a
 * window is known. Below 30 it works through window flags and decor-view visibility bits. The
 * subclasses share the base methods, so a call on impl resolves to the most specific override for
 * that level.
 */
package window.insets;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import appearance.LightNavigationBars;

public final class WindowInsetsHelper {
    /**
     * Chosen once in the constructor and never replaced.
     */
    public final InsetsControllerBase impl;

    /**
     * Default behaviour: the navigation-bar call does nothing, while the status-bar call and
     * show() throw NullPointerException. Every controller the constructors build overrides both of
     * those.
     */
    public static class InsetsControllerBase {
        public void setAppearanceLightNavigationBars(boolean light) {
        }

        public void setAppearanceLightStatusBars(boolean light) {
            throw null;
        }

        public void show() {
            throw null;
        }
    }

    public static final class InsetsControllerApi30 extends InsetsControllerBase {
        public final WindowInsetsController controller;
        /**
         * Null unless assigned after construction; when it is null, the light-bar methods skip the
         * decor-view bits.
         */
        public Window window;
        public final ViewHelper viewHelper;
        public InsetsControllerApi30(WindowInsetsController insetsController, ViewHelper viewHelper) {
            this.controller = insetsController;
            this.viewHelper = viewHelper;
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean light) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Sets the decor-view bit as well as the controller appearance.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                LightNavigationBars.set(windowInsetsController);
                return;
            }
            if (window != null) {
                View decorView2 = window.getDecorView();
                // & ~flag clears only the light navigation bit and keeps every other visibility
                // bit.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            NavigationBarAppearance.clearLight(windowInsetsController);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // Passing the same value as appearance and mask sets just the light-status bit and
                // leaves other appearance bits untouched.
                windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                return;
            }
            if (window != null) {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            StatusBarAppearance.clearLight(windowInsetsController);
        }

        @Override
        public final void show() {
            // Shows through the view-helper host, then calls controller.show with a type mask of
            // 0.
            this.viewHelper.host.show();
            this.controller.show(0);
        }
    }

    /**
     * Pre-30 controller that works through window flags and decor-view visibility. Only the
     * status-bar call is overridden here, so the navigation-bar call stays a no-op below SDK 26.
     */
    public static class InsetsControllerApi23 extends  WindowControllerBase {
        public InsetsControllerApi23(Window window, ViewHelper viewHelper) {
            super(window, viewHelper);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            if (light) {
                Window window = this.window;
                // The translucent flag is cleared before the bar backgrounds are drawn. The light bit
                // is then set on the decor view.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
            // Clearing uses the shared helper, which leaves in place the window flags set by the
            // light branch.
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Adds the navigation-bar override for SDK 26 to 29 and inherits the status-bar logic.
     */
    public static final class InsetsControllerApi26 extends InsetsControllerApi23 {
        public InsetsControllerApi26(Window window, ViewHelper viewHelper) {
            super(window, viewHelper);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean light) {
            if (light) {
                Window window = this.window;
                // Same order as the status-bar case: translucent navigation is cleared before bar
                // backgrounds are drawn, and then the light bit is set.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            }
            // Clearing only removes the decor-view bit; the window flags stay as they are.
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Shared base for the pre-30 controllers. It holds the window and view helper and provides the
     * flag-clearing helper and the bar-show loop.
     */
    public static class WindowControllerBase extends InsetsControllerBase {
        public final ViewHelper viewHelper;
        public final Window window;

        public WindowControllerBase(Window window, ViewHelper viewHelper) {
            this.window = window;
            this.viewHelper = viewHelper;
        }

        /**
         * Example: with visibility 0x2010 and flag 0x10, ~flag & 0x2010 gives 0x2000, so only the
         * named bit is removed.
         */
        public final void clearSystemUiFlag(int flag) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(~flag & decorView.getSystemUiVisibility());
        }

        @Override
        public final void show() {
            // Walks all system bar types; only the IME bit (8) is requested here.
            for (int systemBar = 1; systemBar <= 256; systemBar <<= 1) {
                // systemBar takes the nine values 1, 2, 4 up to 256. Against the mask 8 only the
                // value 8 passes, so a call reaches viewHelper.host.show() once.
                if ((8 & systemBar) != 0) {
                    if (systemBar != 1) {
                        if (systemBar != 2) {
                            if (systemBar == 8) {
                                this.viewHelper.host.show();
                            }
                        } else {
                            clearSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    } else {
                        clearSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
            }
        }
    }

    public WindowInsetsHelper(Window window, View view) {
        InsetsControllerBase windowInsetsController;
        ViewHelper viewHelper = new ViewHelper(view);
        // Build.VERSION_CODES.R is SDK 30 and O is SDK 26; anything below 26 gets the Api23
        // controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), viewHelper);
            windowInsetsController = api30Controller;
            // window is assigned after construction and is used only by the Api30 controller's
            // light-bar methods.
            api30Controller.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsController = new InsetsControllerApi26(window, viewHelper);
        } else {
            windowInsetsController = new InsetsControllerApi23(window, viewHelper);
        }
        this.impl = windowInsetsController;
    }

    @Deprecated
    public WindowInsetsHelper(WindowInsetsController windowInsetsController) {
        // This path never assigns window, and the view helper is built from the controller rather
        // than from a view.
        this.impl = new InsetsControllerApi30(windowInsetsController, new ViewHelper(windowInsetsController));
    }
}
