/*
 * Inflates activity_darshan once and looks up its 26 views, failing fast when one is absent, so
 * the darshan screen works with typed fields; inflate is the only way in, because the constructor
 * is private.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DropAnimationView;

import com.masoudss.lib.WaveformSeekBar;

/**
 * Holds the views of R.layout.activity_darshan, whose root must be a FrameLayout.
 */
public final class ActivityDarshanBinding {
    /**
     * The inflated layout root, below which every find call searches; it has no parent after
     * inflate.
     */
    public final FrameLayout root;
    public final ImageView ivFire;
    public final DropAnimationView dropAnimationView;
    public final WaveformSeekBar waveFormSeekBar;
    public final View frBack;
    public final ImageView ivPlay;
    public final ImageView ivBellCenter;
    public final ImageView ivCenterBackRays;
    public final ImageView ivGod;
    public final ImageView ivLamp;
    public final ImageView ivTrrin;
    public final LinearLayout linNextHanuman;
    public final ImageView ivNextHanuman;
    public final LinearLayout linPreviousHanuman;
    public final ImageView ivPreviousHanuman;
    public final LinearLayout linFlower;
    public final ImageView ivFlower;
    public final LinearLayout linShankh;
    public final ImageView ivConch;
    public final LinearLayout linTrinAnimated;
    public final ImageView ivTrrinAnimated;
    public final LinearLayout linAarti;
    public final LinearLayout llRepeat;
    public final TextView tvRepeatCount;
    public final LinearLayout llProgress;
    public final TextView tvPass;
    public final TextView tvDuration;

    /**
     * Lookups follow field order, so if several ids are missing the exception names the first in
     * this list, e.g. ivFire before tvDuration.
     */
    private ActivityDarshanBinding(FrameLayout root) {
        this.root = root;
        ivFire = find(root, R.id.ivFire);
        dropAnimationView = find(root, R.id.dropAnimationView);
        waveFormSeekBar = find(root, R.id.waveFormSeekBar);
        // frBack is stored as a plain View, so any view class passes here; the other fields need
        // their exact class or a subclass.
        frBack = find(root, R.id.frBack);
        ivPlay = find(root, R.id.ivPlay);
        ivBellCenter = find(root, R.id.ivBellCenter);
        ivCenterBackRays = find(root, R.id.ivCenterBackRays);
        ivGod = find(root, R.id.ivGod);
        ivLamp = find(root, R.id.ivLamp);
        ivTrrin = find(root, R.id.ivTrrin);
        linNextHanuman = find(root, R.id.linNextHanuman);
        ivNextHanuman = find(root, R.id.ivNextHanuman);
        linPreviousHanuman = find(root, R.id.linPreviousHanuman);
        ivPreviousHanuman = find(root, R.id.ivPreviousHanuman);
        linFlower = find(root, R.id.linFlower);
        ivFlower = find(root, R.id.ivFlower);
        linShankh = find(root, R.id.linShankh);
        ivConch = find(root, R.id.ivConch);
        linTrinAnimated = find(root, R.id.linTrinAnimated);
        ivTrrinAnimated = find(root, R.id.ivTrrinAnimated);
        linAarti = find(root, R.id.linAarti);
        llRepeat = find(root, R.id.llRepeat);
        tvRepeatCount = find(root, R.id.tvRepeatCount);
        llProgress = find(root, R.id.llProgress);
        tvPass = find(root, R.id.tvPass);
        tvDuration = find(root, R.id.tvDuration);
    }

    /**
     * No parent is given, so the root's layout_ attributes from the XML are not applied.
     */
    public static ActivityDarshanBinding inflate(LayoutInflater layoutInflater) {
        // The cast throws if the layout root is not a FrameLayout.
        return new ActivityDarshanBinding((FrameLayout) layoutInflater.inflate(R.layout.activity_darshan, null, false));
    }

    /**
     * Generic over the target field's type: a view of the wrong class fails with
     * ClassCastException at the assignment, and an absent one with NullPointerException naming its
     * resource.
     */
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches below root, not root itself, so no field can bind the root by
        // its own id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
