/*
 * View binding for the player screen. inflate creates the layout, the private constructor looks up
 * each view by id once, and callers then use the public fields instead of findViewById. A view
 * missing from the layout makes construction fail at once.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import com.masoudss.lib.WaveformSeekBar;

/**
 * Holds the views of R.layout.activity_player.
 */
public final class ActivityPlayerBinding {
    public final View root;
    public final View back;
    public final View btnPrev;
    public final ImageView btnPlay;
    public final View btnNext;
    public final View ivSetting;
    public final View ivShare;
    public final ImageView ivfavorite;
    public final View ivdownload;
    public final View ivClose;
    public final LinearLayout llRingtone;
    public final LinearLayout llNotification;
    public final LinearLayout llAlarm;
    public final LinearLayout llSettings;
    public final WaveformSeekBar waveform;
    public final TextView playedTime;
    public final TextView totalTime;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final ImageView ivImage;

    /**
     * Every lookup goes through find, so any binding that exists has all its fields non-null.
     */
    private ActivityPlayerBinding(View root) {
        this.root = root;
        back = find(root, R.id.back);
        btnPrev = find(root, R.id.btn_prev);
        btnPlay = find(root, R.id.btn_play);
        btnNext = find(root, R.id.btn_next);
        ivSetting = find(root, R.id.ivSetting);
        ivShare = find(root, R.id.ivShare);
        ivfavorite = find(root, R.id.ivfavorite);
        ivdownload = find(root, R.id.ivdownload);
        ivClose = find(root, R.id.ivClose);
        llRingtone = find(root, R.id.llRingtone);
        llNotification = find(root, R.id.llNotification);
        llAlarm = find(root, R.id.llAlarm);
        llSettings = find(root, R.id.llSettings);
        waveform = find(root, R.id.waveform);
        playedTime = find(root, R.id.playedTime);
        totalTime = find(root, R.id.totalTime);
        tvTitle = find(root, R.id.tvTitle);
        progressBar = find(root, R.id.progressBar);
        ivImage = find(root, R.id.ivImage);
    }

    /**
     * Inflates R.layout.activity_player without a parent; the caller sets root as content view.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the layout's root gets no LayoutParams, so layout_ attributes on that
        // root are ignored.
        return new ActivityPlayerBinding(layoutInflater.inflate(R.layout.activity_player, null, false));
    }

    /**
     * T is inferred from the field being assigned; a view of another class under that id fails
     * with ClassCastException at the assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's resource name rather than its number, so the missing
            // view can be found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
