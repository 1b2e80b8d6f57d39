/*
 * RecyclerView adapter for ring lists. Each row is inflated from item_song and its views are
 * gathered into an ItemSongBinding once per holder. Every bind fills those views from items and
 * sets a fresh click listener that calls onItemClick.
 */
package home.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import app.player.tasks.PlayerViewModel;
import app.ui.ItemSongBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rows of rings: name, duration and image. A tap hands the ring and its position to onItemClick.
 * Callers assign items and notify the adapter themselves.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
    public final Function2<MediaData, Integer, Unit> onItemClick;
    /**
     * getItemCount and onBindViewHolder read this list directly; it starts empty, so nothing shows
     * until a caller assigns it.
     */
    public List<MediaData> items = new ArrayList<>();

    public MediaAdapter(Function2<MediaData, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemSongBinding binding;

        public Holder(View view) {
            super(view);
            binding = new ItemSongBinding(view.findViewById(R.id.info), view.findViewById(R.id.title), view.findViewById(R.id.image), view.findViewById(R.id.subtitle));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaData item = items.get(position);
        holder.binding.title.setText(item.getName());
        holder.binding.subtitle.setText(PlayerViewModel.formatDuration(item.getDuration()));
        // Glide.with(view) ties the load to that view's lifecycle, and into() cancels any earlier
        // load on the recycled ImageView.
        Glide.with(holder.binding.image).load(item.getImagepath()).into(holder.binding.image);
        // The item is fixed when the row is bound, while the position is read when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
