/*
 * Binds a fixed File array to RecyclerView rows: onCreateViewHolder inflates item_music into a
 * Holder, onBindViewHolder writes the name of the file at that position, and the row count is the
 * array length.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import java.io.File;

/** Rows of downloaded files, each by its file name. */
public final class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.Holder> {
    /**
     * Held by reference, not copied, so later changes to this array show only once the adapter is
     * told to rebind.
     */
    public final File[] files;
    public final Context context;

    public MusicListAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView fileName;

        public Holder(View view) {
            super(view);
            fileName = view.findViewById(R.id.fileName);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // getName is the last path segment, so /x/tone.mp3 shows as tone.mp3.
        holder.fileName.setText(files[position].getName());
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
