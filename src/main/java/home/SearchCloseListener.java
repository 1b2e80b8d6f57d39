/*
 * Serves both search boxes: target holds either the home fragment or the favourites activity, and
 * onClose restores that screen's unfiltered list from its view model.
 */
package home;

import androidx.appcompat.widget.SearchView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeFragment;

/**
 * Closing the search shows the full list again: all loaded rings on Home, all favourites on the
 * favourites screen.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    /**
     * Only the two constructors set it, so it is always one of those two types.
     */
    public final Object target;

    public SearchCloseListener(HomeFragment fragment) {
        this.target = fragment;
    }

    public SearchCloseListener(FavouriteActivity activity) {
        this.target = activity;
    }

    @Override
    public final boolean onClose() {
        try {
            if (target instanceof HomeFragment) {
                HomeFragment fragment = (HomeFragment) target;
                fragment.showMediaList(fragment.getViewModel().getSuccessList());
            } else {
                FavouriteActivity activity = (FavouriteActivity) target;
                activity.showResults(activity.getViewModel().favouriteState.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false lets SearchView go on with its own close handling, which clears the
        // query and collapses the box.
        return false;
    }
}
