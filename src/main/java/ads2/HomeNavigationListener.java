/*
 * Dialog button handler that cancels the dialog and opens HomeActivity from the stored context.
 */
package ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationListener implements DialogInterface.OnClickListener {
    public final Context context;

    public HomeNavigationListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context mContext = this.context;
        // A null context throws here, before the dialog is cancelled.
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        dialogInterface.cancel();
        // NEW_TASK also lets startActivity succeed when the context is not an Activity.
        Intent intent = new Intent(mContext, HomeActivity.class);
        // HomeActivity starts in a fresh task and the existing back stack is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
