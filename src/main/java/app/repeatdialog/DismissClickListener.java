/*
 * Click listener that dismisses the RepeatDialog it was built with, whichever view was clicked.
 */
package app.repeatdialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RepeatDialog dialog;

    public DismissClickListener(RepeatDialog repeatDialog) {
        this.dialog = repeatDialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the dialog.
        this.dialog.dismiss();
    }
}
