/*
 * Click listener that picks its work by type. Type 0 passes a DarshanActivity and an
 * ExitDialogTask built on it to AdManager.showAdIfDue. Any other type passes a SettingFragment's
 * host activity and a SettingAdsLambda for that fragment to the same call.
 */
package app.repeatdialog;

import android.view.View;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ExitDialogTask;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

import ads2.AdManager;
import settings.SettingAdsLambda;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActivityClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each cast sits outside any try, so a target of the wrong class for its branch throws
        // ClassCastException from onClick.
        switch (this.type) {
            case 0: {
                DarshanActivity activity = (DarshanActivity) this.target;
                AdManager.showAdIfDue(activity, new ExitDialogTask(activity));
                return;
            }
            default: {
                SettingFragment fragment = (SettingFragment) this.target;
                // requireActivity throws when the fragment is not attached; the catch prints that
                // and nothing else happens.
                try {
                    AdManager.showAdIfDue(fragment.requireActivity(), new SettingAdsLambda(fragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
