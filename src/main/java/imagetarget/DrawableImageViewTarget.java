/*
 * Puts a loaded Drawable into the wrapped image view. The null passed on start, failure and clear
 * empties it before the placeholder is set.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {

    public DrawableImageViewTarget(AppCompatImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
