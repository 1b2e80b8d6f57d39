/*
 * Commits the dialog's choice: it stores repeatCount under "repeatcount" and resets
 * "completelyplayed" to 0 in PlayCountPrefs.sharedPreferences, then dismisses the dialog and runs
 * its onDismissListener. The two values go through separate editors, each applied on its own.
 */
package app.repeatdialog;

import android.content.SharedPreferences;

import ads2.PlayCountPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveRepeatAction extends Lambda implements Function0 {
    public final RepeatDialog dialog;

    public SaveRepeatAction(RepeatDialog repeatDialog) {
        super(0);
        this.dialog = repeatDialog;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // nothing is written for a detached dialog.
        this.dialog.requireContext();
        int repeatCount = this.dialog.repeatCount;
        // PlayCountPrefs.sharedPreferences must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        SharedPreferences sharedPreferences = PlayCountPrefs.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SharedPreferences.Editor putInt = edit != null ? edit.putInt("repeatcount", repeatCount) : null;
        if (putInt != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the listener run below already reads the new values.
            putInt.apply();
        }
        this.dialog.requireContext();
        SharedPreferences sharedPreferences2 = PlayCountPrefs.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        SharedPreferences.Editor putInt2 = edit2 != null ? edit2.putInt("completelyplayed", 0) : null;
        if (putInt2 != null) {
            putInt2.apply();
        }
        // Dismissing first means the listener runs with the dialog already closing.
        this.dialog.dismiss();
        Function0<Unit> onDismissListener = this.dialog.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
