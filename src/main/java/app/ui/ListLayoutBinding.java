package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final FrameLayout container;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView emptyView;

    /**
     * root is accepted but not kept; only the four child views are stored.
     */
    public ListLayoutBinding(LinearLayout root, FrameLayout container, ProgressBar progress, RecyclerView list, TextView emptyView) {
        this.container = container;
        this.progress = progress;
        this.list = list;
        this.emptyView = emptyView;
    }
}
