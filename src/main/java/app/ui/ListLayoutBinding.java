/*
 * Holds a list screen's views: root, app bar, progress bar, recycler view and a no-records text.
 * With no inflate method, callers supply views they have already found.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final LinearLayout root;
    public final FrameLayout appbar;
    public final ProgressBar progress;
    public final RecyclerView rvChalisa;
    public final TextView tvNoRecords;

    /**
     * root is kept with the four child views.
     */
    public ListLayoutBinding(LinearLayout root, FrameLayout appbar, ProgressBar progress, RecyclerView rvChalisa, TextView tvNoRecords) {
        this.root = root;
        this.appbar = appbar;
        this.progress = progress;
        this.rvChalisa = rvChalisa;
        this.tvNoRecords = tvNoRecords;
    }
}
