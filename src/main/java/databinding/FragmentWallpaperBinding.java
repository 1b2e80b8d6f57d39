/*
 * Inflates fragment_wallpaper, optionally adds it to the parent, then looks up its five views one
 * after another and returns a binding only when all are found; otherwise it throws, naming the
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

/**
 * Holds the views of R.layout.fragment_wallpaper, whose root must be a FrameLayout.
 */
public final class FragmentWallpaperBinding {
    /**
     * The same object getRoot returns; inflate casts the layout root to FrameLayout, so another
     * root class throws ClassCastException.
     */
    public final FrameLayout rootView;
    public final ImageView ivSetWallpaper;
    public final ImageView ivShare;
    public final ProgressBar progressBar;
    public final TextView tvNoRecords;
    public final ViewPager2 vpWallpaper;

    public FragmentWallpaperBinding(FrameLayout rootView, ImageView ivSetWallpaper, ImageView ivShare, ProgressBar progressBar, TextView tvNoRecords, ViewPager2 vpWallpaper) {
        this.rootView = rootView;
        this.ivSetWallpaper = ivSetWallpaper;
        this.ivShare = ivShare;
        this.progressBar = progressBar;
        this.tvNoRecords = tvNoRecords;
        this.vpWallpaper = vpWallpaper;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentWallpaperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup gives the root LayoutParams from it, while attaching is left
        // to the next step; with attachToParent true, viewGroup must not be null.
        View view = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        if (attachToParent) {
            // Added before the lookups, so if a lookup then fails, the view is already in the
            // parent when the exception is thrown.
            viewGroup.addView(view);
        }
        // missingId is moved forward before each lookup, so the exception names the first view
        // that was not found.
        int missingId = R.id.ivSetWallpaper;
        // The explicit casts set each view's required class; a view of another class throws
        // ClassCastException rather than the missing-view exception.
        ImageView ivSetWallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSetWallpaper);
        if (ivSetWallpaper != null) {
            missingId = R.id.ivShare;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
            if (ivShare != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.tvNoRecords;
                    TextView tvNoRecords = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoRecords);
                    if (tvNoRecords != null) {
                        missingId = R.id.vpWallpaper;
                        ViewPager2 vpWallpaper = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpWallpaper);
                        if (vpWallpaper != null) {
                            return new FragmentWallpaperBinding((FrameLayout) view, ivSetWallpaper, ivShare, progressBar, tvNoRecords, vpWallpaper);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, e.g. ivSetWallpaper and ivShare found but no
        // progressBar, so missingId is progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
