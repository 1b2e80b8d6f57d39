/*
 * Runs on every keystroke of the home search box. It rebuilds fragment.songList from the view
 * model's success list and passes the result to showMediaList.
 */
package home;

import androidx.appcompat.widget.SearchView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeFragment;

import java.util.Locale;

/**
 * Filters the loaded rings by name, ignoring case, into the fragment's songList; an empty query
 * shows them all.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final HomeFragment fragment;

    public SearchQueryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        try {
            // Each query filters the full list again rather than the last result, so deleting
            // characters widens the matches.
            fragment.songList.clear();
            if (query.length() == 0) {
                fragment.songList.addAll(fragment.getViewModel().getSuccessList());
            } else {
                Locale locale = Locale.getDefault();
                for (MediaData mediaData : fragment.getViewModel().getSuccessList()) {
                    // Both sides are lowercased with the same default locale, so the query "FLU"
                    // matches a ring named "Morning Flute".
                    if (mediaData.getName().toLowerCase(locale).contains(query.toLowerCase(locale))) {
                        fragment.songList.add(mediaData);
                    }
                }
            }
            fragment.showMediaList(fragment.songList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false lets SearchView do its default handling, such as showing suggestions.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
