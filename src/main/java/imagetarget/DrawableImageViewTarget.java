package imagetarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {

    public DrawableImageViewTarget(AppCompatImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }
}
