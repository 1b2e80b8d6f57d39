/*
 * Shows the user's favourite media items in a searchable list and opens the player for a tapped
 * item when the network is up. onCreate inflates the layout, wires the search field and back
 * button and launches LoadFavouritesTask. onResume asks the HomeViewModel to reload favourites.
 * Typing filters the view model's favouriteState into its favouriteList, which showResults puts in
 * a new MediaAdapter.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelLazy;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;

import app.ui.FragmentHomeBinding;

import listeners.BackClickListener;
import favourite.LoadFavouritesTask;
import home.SearchCloseListener;

import androidx.appcompat.app.AppCompatActivity;

import home.tasks.HomeViewModel;
import home.tasks.MediaAdapter;

import java.util.ArrayList;
import java.util.Locale;

import ads2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavouriteActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy; a use outside that window throws a
     * NullPointerException, which the try blocks of showResults and onResume catch and print.
     */
    public FragmentHomeBinding binding;
    public static final int DEFAULT_ID = 0;
    /**
     * Resolved lazily: the first getValue call builds or fetches the HomeViewModel through the
     * activity's own store, factory and extras, so the same instance is kept across configuration
     * changes. Call getViewModel only once onCreate has begun, when the store is available.
     */
    public final ViewModelLazy<HomeViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(this));
    public final ArrayList favourites = new ArrayList<>();

    /**
     * A non-empty list gets a fresh adapter on each call and hides the progress bar. An empty list
     * hides it too and swaps the list for the no-records text. Errors,
     * including a null binding after onDestroy, are caught and printed.
     */
    public final void showResults(ArrayList<MediaData> items) {
        try {
            if (items.size() > 0) {
                binding.progressBar.setVisibility(View.GONE);
                // Opens the player for the tapped item
                final class ItemClickAction extends Lambda implements Function2 {
                    ItemClickAction() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object item, Object position) {
                        // The adapter calls back with plain Objects, so the item is cast back to
                        // MediaData and the boxed position unwrapped to an int.
                        MediaData mediaData = (MediaData) item;
                        int index = ((Number) position).intValue();
                        FavouriteActivity favouriteActivity = FavouriteActivity.this;
                        try {
                            // Without a connection the player is not started and a no-internet
                            // dialog is shown instead; any error here is printed and the tap has
                            // no further effect.
                            if (AppUtils.isNetworkAvailable(favouriteActivity)) {
                                Intent intent = new Intent(favouriteActivity, PlayerActivity.class);
                                intent.putExtra("ringid", mediaData.getId());
                                intent.putExtra("pos", index);
                                intent.putExtra("list", favouriteActivity.getViewModel().favouriteState.getValue());
                                favouriteActivity.startActivity(intent);
                            } else {
                                AppUtils.showNoInternetDialog(favouriteActivity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Each call replaces the adapter and its click handler instead of updating the
                // existing adapter.
                MediaAdapter mediaAdapter = new MediaAdapter(new ItemClickAction());
                binding.recyclerView.setAdapter(mediaAdapter);
                try {
                    // The adapter holds this same list object, not a copy; from search it is the
                    // view model's favouriteList, which the next query clears and refills in
                    // place.
                    mediaAdapter.items = items;
                    mediaAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noRecordsText.setVisibility(View.GONE);
                return;
            }
            // Empty list, e.g. a query that matches no name, hides both the spinner and the list
            // and shows the no-records text.
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.noRecordsText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final HomeViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final void setupSearch() {
        try {
            binding.title.setText("Favourite");
            SearchView searchView = binding.searchView;
            // Opens the search field expanded, then drops focus so it does not start out focused.
            searchView.onActionViewExpanded();
            searchView.clearFocus();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String query) {
                    try {
                        // With no favourites loaded the query is ignored and the shown list stays
                        // as it is; otherwise favouriteList is rebuilt from favouriteState on each
                        // change, and an empty query restores all items.
                        if (FavouriteActivity.this.getViewModel().favouriteState.getValue().size() > 0) {
                            FavouriteActivity.this.getViewModel().favouriteList.clear();
                            if (query.length() == 0) {
                                FavouriteActivity.this.getViewModel().favouriteList.addAll(FavouriteActivity.this.getViewModel().favouriteState.getValue());
                            } else {
                                for (MediaData mediaData : FavouriteActivity.this.getViewModel().favouriteState.getValue()) {
                                    String name = mediaData.getName();
                                    Locale locale = Locale.getDefault();
                                    // Both sides are lower-cased with the default locale, so the
                                    // match ignores case: query "Ram" becomes "ram" and matches a
                                    // name such as "Shri Ram Dhun".
                                    String lowerName = name.toLowerCase(locale);
                                    if (StringsKt.contains(lowerName, query.toLowerCase(locale), false)) {
                                        FavouriteActivity.this.getViewModel().favouriteList.add(mediaData);
                                    }
                                }
                            }
                            FavouriteActivity.this.showResults(FavouriteActivity.this.getViewModel().favouriteList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning false leaves SearchView's own handling of the change in place.
                    return false;
                }

                @Override
                public final boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
            searchView.setOnCloseListener(new SearchCloseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.binding = FragmentHomeBinding.inflate(getLayoutInflater(), null);
            setContentView(binding.rootView);
            setupSearch();
            // This has its own try so that a failed launch still lets the back button below be set
            // up; lifecycleScope cancels the task when this activity is destroyed.
            try {
                // Starts LoadFavouritesTask in this activity's scope
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFavouritesTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.back.setVisibility(View.VISIBLE);
            binding.back.setOnClickListener(new BackClickListener(0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            binding.searchView.setIconified(false);
            binding.searchView.clearFocus();
            // Runs on every resume, including the first one right after onCreate, so the list is
            // reloaded each time the activity comes back to the front.
            getViewModel().loadFavourites(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the activity stops holding the inflated views.
        this.binding = null;
    }
}
