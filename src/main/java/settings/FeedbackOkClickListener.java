/*
 * When OK is tapped, reads the dialog's text field and builds a mailto intent with the app name as
 * subject and the text as body, then opens it through a chooser. The fragment supplies the
 * context, the strings and startActivity, and the dialog closes only after the intent has started.
 */
package settings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

/**
 * OK of the feedback dialog: hands the written text to an e-mail app and closes the dialog; an
 * empty text keeps the dialog open.
 */
public final class FeedbackOkClickListener implements View.OnClickListener {
    public final EditText editText;
    public final SettingFragment fragment;
    public final Dialog dialog;

    public FeedbackOkClickListener(EditText editText, SettingFragment fragment, Dialog dialog) {
        this.editText = editText;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // trim makes a text of only spaces count as empty.
        String feedback = editText.getText().toString().trim();
        if (feedback.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "Please write your feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        // No address: the user fills it in the e-mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        fragment.startActivity(Intent.createChooser(intent, "Send feedback"));
        dialog.dismiss();
    }
}
