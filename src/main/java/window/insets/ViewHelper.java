/*
 * Wraps the two ways to raise the soft keyboard. A Host built from a view goes through
 * InputMethodManager, while one built from a WindowInsetsController asks the controller to show
 * the IME inset type. Each constructor sets one of view and controller and leaves the other null.
 */
package window.insets;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft-keyboard controller of WindowInsetsHelper: host shows the IME for a view, or through an
 * insets controller when it was built from one.
 */
public final class ViewHelper {
    public final Host host;

    public ViewHelper(View view) {
        this.host = new Host(view, null);
    }

    public ViewHelper(WindowInsetsController controller) {
        this.host = new Host(null, controller);
    }

    public static final class Host {
        private final View view;
        private final WindowInsetsController controller;

        Host(View view, WindowInsetsController controller) {
            this.view = view;
            this.controller = controller;
        }

        /**
         * Focuses the view when it edits text (else uses the focused view of its window) and asks
         * the input method to show.
         */
        public void show() {
            // A controller, when present, takes precedence and the view is never read.
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
                return;
            }
            View target = view;
            if (target.isInEditMode() || target.onCheckIsTextEditor()) {
                target.requestFocus();
            } else if (target.getRootView().findFocus() != null) {
                target = target.getRootView().findFocus();
            }
            InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(target, 0);
        }
    }
}
