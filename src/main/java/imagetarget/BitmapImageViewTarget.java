package imagetarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {

  public BitmapImageViewTarget(AppCompatImageView view) {
    super(view);
  }

  /**
   * Receives null on load start, failure and clear, which empties the view.
   */
  @Override
  public void setResource(Bitmap resource) {
    ((ImageView) view).setImageBitmap(resource);
  }

}
