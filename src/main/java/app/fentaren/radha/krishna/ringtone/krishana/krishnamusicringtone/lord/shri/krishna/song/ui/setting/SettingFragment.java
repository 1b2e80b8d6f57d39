/*
 * Wires the settings rows: favourites and feedback clicks go to shared listener classes given this
 * fragment and 1, while downloads opens DownloadListActivity directly.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.download.DownloadListActivity;

import app.repeatdialog.ActivityClickListener;
import app.repeatdialog.DialogClickListener;

/**
 * Settings tab: the favourites row (after the ad check), the downloads row and the feedback row.
 */
public final class SettingFragment extends Fragment {

    public SettingFragment() {
        // Fragment's layout constructor, so the base class inflates fragment_setting and
        // onViewCreated receives it as view.
        super(R.layout.fragment_setting);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each id must be in fragment_setting; a missing one gives null and setOnClickListener
        // throws NullPointerException.
        view.findViewById(R.id.tvFavourites).setOnClickListener(new ActivityClickListener(1, this));
        view.findViewById(R.id.tvDownloads).setOnClickListener(v -> startActivity(new Intent(requireContext(), DownloadListActivity.class)));
        view.findViewById(R.id.tvFeedback).setOnClickListener(new DialogClickListener(this, 1));
    }
}
