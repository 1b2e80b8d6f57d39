package app.repeatdialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import settings.DialogCancelClickListener;
import settings.FeedbackOkClickListener;

/**
 * Picks one of three actions by type: 0 dismisses a Dialog, 1 opens the feedback dialog for a
 * SettingFragment, and any other value acts on a MaterialDatePicker. target must match type or the
 * cast throws.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i9) {
        this.type = i9;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int i9 = this.type;
        View.OnCreateContextMenuListener obj = this.target;
        switch (i9) {
            case 0: {
                ((Dialog) obj).dismiss();
                return;
            }
            case 1: {
                SettingFragment fragment = (SettingFragment) obj;
                try {
                    // Any failure while building or showing the feedback dialog is caught and
                    // logged, so the tap then does nothing.
                    Dialog dialog = new Dialog(fragment.N(), R.style.CustomBottomSheetDialogTheme);
                    // A null stored inflater is filled in and written back to Z, so later taps
                    // reuse it.
                    LayoutInflater inflater = fragment.Z;
                    if (inflater == null) {
                        inflater = fragment.B(null);
                        fragment.Z = inflater;
                    }
                    View feedbackView = inflater.inflate(R.layout.feedback, null);
                    Window window = dialog.getWindow();
                    // Color 0 gives a fully transparent window background, so only the layout's
                    // own drawing shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(true);
                    EditText editText = (EditText) feedbackView.findViewById(R.id.edtFeedback);
                    ((TextView) feedbackView.findViewById(R.id.tvCancel)).setOnClickListener(new DialogCancelClickListener(dialog, 0));
                    ((TextView) feedbackView.findViewById(R.id.tvOk))
                            .setOnClickListener(new FeedbackOkClickListener(editText, fragment, dialog));
                    // Both buttons' listeners are set before the view is attached and shown.
                    dialog.setContentView(feedbackView);
                    dialog.show();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return;
            }
            default: {
                // Switches the date picker between its two input modes.
                MaterialDatePicker picker = (MaterialDatePicker) obj;
                picker.c1.setEnabled(picker.W().k());
                picker.a1.toggle();
                // Flips P0 between 0 and 1. Any value other than 1 becomes 1.
                picker.P0 = picker.P0 != 1 ? 1 : 0;
                picker.a0(picker.a1);
                picker.Z();
                return;
            }
        }
    }
}
