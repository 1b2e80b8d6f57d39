package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final ProgressBar progress;
    public final RecyclerView rvChalisa;
    public final TextView tvNoRecords;

    /**
     * root is kept with the four child views.
     */
    public ListLayoutBinding(LinearLayout root, FrameLayout container, ProgressBar progress, RecyclerView list, TextView emptyView) {
        this.root = root;
        this.container = container;
        this.progress = progress;
        this.rvChalisa = list;
        this.tvNoRecords = emptyView;
    }
}
