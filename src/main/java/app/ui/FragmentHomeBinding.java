/*
 * Inflates the fragment_home layout and holds its root and seven child views. inflate() looks up
 * each child by id in a fixed order and stops at the first one missing. It then throws
 * NullPointerException naming that id, so a binding is only built when all seven are found. The
 * constructor just stores the views it is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    /**
     * The root is the inflated view itself, cast to LinearLayout, not a child found by id.
     */
    public final LinearLayout rootView;
    public final FrameLayout appbar;
    public final AppCompatImageView back;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final AppCompatTextView title;
    public final TextView noRecordsText;

    public FragmentHomeBinding(LinearLayout rootView, FrameLayout appbar, AppCompatImageView back, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView, AppCompatTextView title, TextView noRecordsText) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.title = title;
        this.noRecordsText = noRecordsText;
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup with attachToRoot false takes layout parameters from the parent
        // without adding the view; the caller must attach it.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // missingId is updated before each lookup, so when a nested check fails it names the view
        // that was not found. If appbar is missing, the message names appbar.
        int missingId = R.id.appbar;
        FrameLayout appbar = (FrameLayout)ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.back;
            AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                missingId = R.id.progressbar;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressbar);
                if (progressBar != null) {
                    missingId = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerview);
                    if (recyclerView != null) {
                        missingId = R.id.searchview;
                        SearchView searchView = (SearchView)ViewBindings.findChildViewById(view, R.id.searchview);
                        if (searchView != null) {
                            missingId = R.id.title;
                            AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                missingId = R.id.tvNoRecords;
                                TextView noRecordsText = (TextView)ViewBindings.findChildViewById(view, R.id.tvNoRecords);
                                if (noRecordsText != null) {
                                    // If the layout's root is not a LinearLayout, this cast throws
                                    // ClassCastException even though every child was found.
                                    return new FragmentHomeBinding((LinearLayout)view, appbar, back, progressBar, recyclerView, searchView, title, noRecordsText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id, not just the short
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
