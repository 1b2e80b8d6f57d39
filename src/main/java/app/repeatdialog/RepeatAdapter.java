/*
 * RecyclerView adapter for a single-choice list of repeat options held as strings. selectedIndex
 * starts from the stored repeatcount preference, or 0 when none is stored, and marks the one row
 * whose check icon is visible. Each bound row gets a RepeatClickListener that reports the tapped
 * position through onItemClick, then moves selectedIndex there and redraws all rows.
 */
package app.repeatdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import ads2.PlayCountPrefs;
import app.ui.AesCmac;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class RepeatAdapter extends RecyclerView.Adapter {
    public final String[] items;
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Not checked against items.length; a stored value outside 0 to length minus 1 shows the check
     * on no row.
     */
    public int selectedIndex;

    public static final class RepeatViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built by onCreateViewHolder: key is the root LinearLayout, primary the check image and
         * fallback the option text.
         */
        public final AesCmac binding;

        public RepeatViewHolder(AesCmac aesCmac) {
            super((LinearLayout) aesCmac.key);
            this.binding = aesCmac;
        }
    }

    public RepeatAdapter(String[] items, Context context, RepeatSelectListener onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedIndex = 0;
        // A stored repeatcount of 2 preselects the third row.
        if (PlayCountPrefs.sharedPreferences.contains("repeatcount")) {
            this.selectedIndex = PlayCountPrefs.sharedPreferences.getInt("repeatcount", 0);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RepeatViewHolder repeatViewHolder = (RepeatViewHolder) viewHolder;
        AesCmac aesCmac = repeatViewHolder.binding;
        // Any exception while binding, such as a position past the end of items, is printed and
        // leaves the row as it was.
        try {
            ((TextView) aesCmac.fallback).setText(this.items[position]);
            repeatViewHolder.itemView.setOnClickListener(new RepeatClickListener(this, position));
            View check = (AppCompatImageView) aesCmac.primary;
            // At most one row shows the check.
            check.setVisibility(this.selectedIndex == position ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.repeat_list_item, parent, false);
        // missingId always holds the id being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.ivCheck;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivCheck);
        if (appCompatImageView != null) {
            missingId = R.id.tvRepeat;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvRepeat);
            if (textView != null) {
                // The cast requires the repeat_list_item root to be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) itemView;
                AesCmac aesCmac = new AesCmac(linearLayout, appCompatImageView, textView);
                return new RepeatViewHolder(aesCmac);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
