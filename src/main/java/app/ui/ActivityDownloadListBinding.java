/*
 * Inflates activity_download_list, checks that its four required views exist, and then wraps them
 * in typed fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

/**
 * Holds the views of R.layout.activity_download_list.
 */
public final class ActivityDownloadListBinding {
    public final View root;
    public final View backButton;
    public final TextView pathText;
    public final RecyclerView list;
    public final View emptyView;

    public ActivityDownloadListBinding(View root, View backButton, TextView pathText, RecyclerView list, View emptyView) {
        this.root = root;
        this.backButton = backButton;
        this.pathText = pathText;
        this.list = list;
        this.emptyView = emptyView;
    }

    public static ActivityDownloadListBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_download_list, null, false);
        // All ids are checked before any field is built, in this order, so the exception names the
        // first missing one, e.g. pathText when both pathText and list are absent.
        int[] ids = {R.id.backButton, R.id.pathText, R.id.list, R.id.emptyView};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time; the field types set the casts, so a pathText that
        // is not a TextView throws ClassCastException.
        return new ActivityDownloadListBinding(view, view.findViewById(R.id.backButton), view.findViewById(R.id.pathText), view.findViewById(R.id.list), view.findViewById(R.id.emptyView));
    }
}
