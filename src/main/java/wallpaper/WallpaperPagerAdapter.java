/*
 * Pager adapter whose pages are item_wallpaper views, whose root must be an ImageView. Binding
 * loads the URL at that position into the page with Glide.
 */
package wallpaper;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import java.util.ArrayList;

/**
 * One page per image URL, each loaded by Glide.
 */
public final class WallpaperPagerAdapter extends RecyclerView.Adapter<WallpaperPagerAdapter.PageHolder> {
    /**
     * This is the caller's own list rather than a copy, so later edits show once the adapter is
     * notified.
     */
    public final ArrayList<String> urls;

    public WallpaperPagerAdapter(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // into() cancels a still-running load on a recycled page before starting this one.
        Glide.with(holder.image).load(urls.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
