/*
 * Checks the image view targets. DrawableImageViewTarget shows placeholders, errors and resources
 * in its view, and starts or stops an Animatable resource with the lifecycle.
 * BitmapImageViewTarget wraps a bitmap in a BitmapDrawable, and BaseTarget reports the original
 * size.
 */
package imagetarget;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewTargetTest {
    /**
     * A ColorDrawable that is also Animatable, recording start and stop calls in running.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }

    @Test
    public void showsResourcesPlaceholdersAndDrivesAnimations() {
        AppCompatImageView view = new AppCompatImageView(ApplicationProvider.getApplicationContext());
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        Drawable placeholder = new ColorDrawable(1);
        Drawable error = new ColorDrawable(2);

        Spinner spinner = new Spinner();
        target.onResourceReady(spinner, null);
        assertSame(spinner, view.getDrawable());
        assertTrue(spinner.running);
        target.onStop();
        assertFalse(spinner.running);
        target.onStart();
        assertTrue(spinner.running);
        // Clearing the load stops the animation and shows the placeholder. Afterwards onStart
        // leaves the spinner stopped, so the target no longer drives it.
        target.onLoadCleared(placeholder);
        assertFalse(spinner.running);
        assertSame(placeholder, view.getDrawable());
        target.onStart();
        assertFalse(spinner.running);

        // onLoadFailed and onLoadStarted each put the given drawable into the view.
        target.onLoadFailed(error);
        assertSame(error, view.getDrawable());
        target.onLoadStarted(placeholder);
        assertSame(placeholder, view.getDrawable());

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The bitmap reaches the view wrapped in a BitmapDrawable, as the same Bitmap instance.
        new BitmapImageViewTarget(view).onResourceReady(bitmap, null);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void baseTargetAnswersTheOriginalSize() {
        // Only onResourceReady and onLoadCleared are overridden, so getSize is BaseTarget's own.
        BaseTarget<Object> target = new BaseTarget<Object>() {
            @Override
            public void onResourceReady(Object resource) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        int[] size = new int[2];
        // The sizes are asserted right after getSize returns, so the callback must be called
        // synchronously.
        target.getSize((w, h) -> {
            size[0] = w;
            size[1] = h;
        });
        assertEquals(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, size[0]);
        assertEquals(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, size[1]);
    }
}
