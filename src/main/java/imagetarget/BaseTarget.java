/*
 * Base for Glide-style targets that always report the original image size and store the Request
 * given to them. Lifecycle, size-callback removal, load-start and load-failure hooks are final
 * no-ops, so subclasses supply only the resource and clear callbacks.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.util.Util;

public abstract class BaseTarget<T> implements Target<T> {
  /**
   * Same value as Glide's Target.SIZE_ORIGINAL, which asks for the image at its own size.
   */
  private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

  @Nullable
  public Request request;

  public final int width;
  public final int height;

  public BaseTarget() {
    // Glide accepts SIZE_ORIGINAL for both sides, so with these constants the throw is not
    // reached.
    boolean isValidDimension = Util.isValidDimensions(SIZE_ORIGINAL, SIZE_ORIGINAL);
    if (!isValidDimension) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + SIZE_ORIGINAL
              + " and height: "
              + SIZE_ORIGINAL);
    }
    this.width = SIZE_ORIGINAL;
    this.height = SIZE_ORIGINAL;
  }


  @Override
  public final void onStart() {

  }

  @Override
  public final void onStop() { }

  @Override
  public final void onDestroy() {
    // Default no op.
  }

  @Override
  public final void getSize(SizeReadyCallback cb) {
    // Answers at once on the calling thread; the callback isn't kept.
    cb.onSizeReady(width, height);
  }

  @Override
  public final void removeSizeCallback(SizeReadyCallback cb) {
    // Do nothing, we don't retain a reference to our SizeReadyCallback.
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // Default no op.
  }


  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    // Default no op.
  }

  @Override
  @Nullable
  public final Request getRequest() {
    return request;
  }

  @Override
  public final void setRequest(@Nullable Request request) {
    this.request = request;
  }
}
