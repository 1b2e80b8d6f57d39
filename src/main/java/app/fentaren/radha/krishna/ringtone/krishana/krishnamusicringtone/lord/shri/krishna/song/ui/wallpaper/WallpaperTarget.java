/*
 * A Glide target that receives the decoded bitmap of the current wallpaper and either shares it or
 * applies it as the device wallpaper. For sharing, it inserts the bitmap into MediaStore images
 * and opens an ACTION_SEND chooser with the resulting content URI. Otherwise it calls
 * WallpaperManager.setBitmap and shows a toast. It keeps no resources of its own, so clearing the
 * load has nothing to release.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class WallpaperTarget extends CustomTarget<Bitmap> {
    public final boolean isShare;
    public final WallpaperFragment fragment;


    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

        if (this.isShare) {

            WallpaperFragment wallpaperFragment = this.fragment;
            try {
                Uri fileUri = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                    ContentResolver contentResolver = wallpaperFragment.requireContext().getContentResolver();
                    String title = "Title";
                    String description = null; // You can provide a description if needed
                    // insertImage returns the content URI string of the new media row. If
                    // insertion or parsing throws, the exception is swallowed and fileUri stays
                    // null for the intent below.
                    String imageUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, description);
                    fileUri = Uri.parse(imageUri);

                } catch (Exception e) {
                }
                // Create and fire an intent to share the image
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri); // Set the file URI as an extra
                shareIntent.setType("image/jpeg"); // Share the image as JPEG
                // The chooser lets the user pick the receiving app each time.
                wallpaperFragment.startActivity(Intent.createChooser(shareIntent, "Share with"));
            } catch (Exception e) {
            }

        } else {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(fragment.getContext());

            try {
                // setBitmap declares IOException; it is rethrown unchecked, so the toast is
                // skipped on failure and the exception reaches Glide's caller.
                wallpaperManager.setBitmap(bitmap);
            } catch (IOException e) {
                // The helper itself throws; the outer throw only gives the compiler a terminating
                // statement.
                throw sneakyThrow(e);
            }
            Toast.makeText(fragment.getContext(), "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        }


    }

    // Nothing to release when the load is cleared
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public WallpaperTarget(WallpaperFragment fragment, boolean isShare) {
        super();
        this.isShare = isShare;
        this.fragment = fragment;
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged without being declared.
        throw (T) thrown;
    }


}
