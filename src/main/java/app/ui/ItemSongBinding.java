/*
 * Holds the four views of a song list item; with no inflate method, callers pass in views they
 * have already found.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSongBinding {
    public final FrameLayout info;
    public final TextView title;
    public final ShapeableImageView image;
    public final TextView subtitle;

    public ItemSongBinding(FrameLayout info, TextView title, ShapeableImageView image, TextView subtitle) {
        this.info = info;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }
}
