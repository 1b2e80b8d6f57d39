/*
 * Runnable whose work depends on type. Type 0 loads the DarshanActivity's file at waveformIndex
 * into the waveform bar of the ActivityDarshanBinding in argument, unless currentWaveformName
 * already matches that file. Any other type shares the Uri in target as audio through an
 * ACTION_SEND intent started from the PlayerActivity in argument.
 */
package app.repeatdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import com.masoudss.lib.WaveformSeekBar;

import java.io.File;
import java.util.ArrayList;

import app.ui.ActivityDarshanBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChalisaTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before type, unlike the field order; target and argument must be of the classes
     * the chosen branch casts them to.
     */
    public ChalisaTaskRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                DarshanActivity activity = (DarshanActivity) this.target;
                ActivityDarshanBinding binding = (ActivityDarshanBinding) this.argument;
                ArrayList<File> files = activity.chalisaFiles;
                // An empty list leaves the bar and the activity's fields untouched.
                if (files.size() > 0) {
                    int index = activity.waveformIndex;
                    int size = files.size();
                    WaveformSeekBar bar = binding.waveFormSeekBar;
                    // With 3 files and waveformIndex 5, the else branch stores 2 back into
                    // waveformIndex, so later runs see the clamped index.
                    if (index < size) {
                        // Comparing names skips reloading the bar's samples when it already shows
                        // this file, so repeated runs on an unchanged selection do only this
                        // check.
                        if (Intrinsics.areEqual(activity.currentWaveformName, files.get(activity.waveformIndex).getName())) {
                            return;
                        }
                        activity.currentWaveformName = files.get(activity.waveformIndex).getName();
                    } else {
                        // Index ran past the list: fall back to the last file.
                        int last = activity.waveformIndex = files.size() - 1;
                        if (Intrinsics.areEqual(activity.currentWaveformName, files.get(last).getName())) {
                            return;
                        }
                        activity.currentWaveformName = files.get(activity.waveformIndex).getName();
                    }
                    bar.setSampleFrom(files.get(activity.waveformIndex));
                }
                return;
            }
            default: {
                Uri uri = (Uri) this.target;
                Context context = (PlayerActivity) this.argument;
                // The share text comes from the activity's share_tone_text string.
                Intent intent = new Intent(Intent.ACTION_SEND).setType("audio/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_tone_text));
                context.startActivity(intent, null);
                return;
            }
        }
    }
}
