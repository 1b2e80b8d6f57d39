/*
 * Glide's LifecycleListener extended with the load callbacks, size query and request storage a
 * target needs. Its onResourceReady takes a plain Object and no transition.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

// Receives an image load's resource, placeholders and size requests
public interface Target<R> extends LifecycleListener {

  void onLoadStarted(Drawable placeholder);
  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(Object resource);

  void onLoadCleared(Drawable placeholder);

  /**
   * BaseTarget answers by calling cb immediately with SIZE_ORIGINAL for both sides.
   */
  void getSize(SizeReadyCallback cb);

  void removeSizeCallback(SizeReadyCallback cb);

  Request getRequest();
  void setRequest(Request request);

}
