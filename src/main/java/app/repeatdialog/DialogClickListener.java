/*
 * Builds and wires the feedback dialog. Type 1 inflates the feedback layout into a new Dialog. It
 * gives the cancel view a type-0 DialogClickListener over that same dialog, and gives the OK view
 * a FeedbackOkClickListener with the EditText, fragment and dialog.
 */
package app.repeatdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

import settings.FeedbackOkClickListener;

/**
 * Picks one of three actions by type: 0 dismisses a Dialog, 1 opens the feedback dialog for a
 * SettingFragment, and any other value does nothing. target must match type or the
 * cast throws.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement it, so
     * one field serves both branches.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((Dialog) this.target).dismiss();
                return;
            }
            case 1: {
                SettingFragment fragment = (SettingFragment) this.target;
                // requireContext throws when the fragment is detached; the catch prints that and
                // no dialog is shown.
                try {
                    Dialog dialog = new Dialog(fragment.requireContext(), R.style.CustomBottomSheetDialogTheme);
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    // Inflated with a null parent, so the inflater does not apply the root's
                    // layout parameters from XML.
                    View feedbackView = inflater.inflate(R.layout.feedback, null);
                    Window window = dialog.getWindow();
                    // A fully transparent window background, so only the layout's own drawing
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    EditText editText = feedbackView.findViewById(R.id.edtFeedback);
                    // The cancel listener reuses this class with type 0, so tapping cancel only
                    // dismisses and never reads the typed text.
                    feedbackView.findViewById(R.id.tvCancel).setOnClickListener(new DialogClickListener(dialog, 0));
                    feedbackView.findViewById(R.id.tvOk)
                            .setOnClickListener(new FeedbackOkClickListener(editText, fragment, dialog));
                    dialog.setContentView(feedbackView);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
