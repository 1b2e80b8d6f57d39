/*
 * RecyclerView adapter that shows each SongDatum's songName in a chalisa list row.
 * onCreateViewHolder finds the thumb image and title text in the inflated layout and wraps them,
 * with the root, in a JsEngineCallback. onBindViewHolder sets the title and attaches a
 * SongClickListener that passes the row position to onItemClick, which the constructor takes as a
 * SongPositionLambda.
 */
package app.repeatdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ui.JsEngineCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class SongAdapter extends RecyclerView.Adapter {
    public final ArrayList<SongDatum> songs;
    public final Function1<Integer, Unit> onItemClick;

    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        /**
         * first is the root LinearLayout and third the title TextView. onBindViewHolder does not
         * set the thumb image, so it keeps what the layout gives it.
         */
        public final JsEngineCallback binding;

        public SongViewHolder(JsEngineCallback jsEngineCallback) {
            super((LinearLayout) jsEngineCallback.first);
            this.binding = jsEngineCallback;
        }
    }

    public SongAdapter(ArrayList<SongDatum> songs, SongPositionLambda onItemClick) {
        this.songs = songs;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        // An exception here, such as a position past the end of the list, is printed and the row
        // keeps its previous text and listener.
        try {
            SongDatum songDatum = this.songs.get(position);
            TextView textView = (TextView) songViewHolder.binding.third;
            textView.setText(songDatum.songName);
            // The listener holds position as bound. A row reused for another position gets a fresh
            // listener on its next bind.
            songViewHolder.itemView.setOnClickListener(new SongClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chalisa_list_item, parent, false);
        // missingId always holds the id being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.thumb;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.thumb);
        if (shapeableImageView != null) {
            missingId = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
            if (textView != null) {
                // The cast requires the chalisa_list_item root to be a LinearLayout, else it
                // throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) itemView;
                JsEngineCallback jsEngineCallback = new JsEngineCallback(linearLayout, shapeableImageView, textView, 0);
                return new SongViewHolder(jsEngineCallback);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing the list.
        return this.songs.size();
    }
}
