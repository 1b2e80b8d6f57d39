/*
 * Shows Glide load results in an ImageView and leaves the actual view update to setResource. An
 * Animatable resource is started when ready, restarted by onStart and stopped by onStop and
 * onLoadCleared. On load start, failure or clear, the resource is set to null and the placeholder
 * or error drawable is shown.
 */
package imagetarget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

  public ImageViewTarget(AppCompatImageView imageView) {
    super(imageView);
  }

  @Nullable
  public Animatable animatable;

  public abstract void setResource(@Nullable Z resource);

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    // setResource(null) runs first so the error drawable is the last thing put on the view.
    setResource(null);
    animatable = null;
    view.setImageDrawable(errorDrawable);
  }

  @Override
  public final void onResourceReady(Z resource, Transition<? super Z> transition) {
    setResource(resource);

    // A non-animated resource drops any earlier Animatable, so later lifecycle calls don't touch
    // it.
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public final void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public final void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  public final void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    setResource(null);
    animatable = null;
    view.setImageDrawable(placeholder);
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    setResource(null);
    animatable = null;
    view.setImageDrawable(placeholder);
  }

}
