/*
 * Puts a loaded Bitmap into the wrapped image view; the null passed on start, failure and clear
 * empties it.
 */
package imagetarget;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {

  public BitmapImageViewTarget(AppCompatImageView view) {
    super(view);
  }

  @Override
  public void setResource(Bitmap resource) {
    view.setImageBitmap(resource);
  }

}
