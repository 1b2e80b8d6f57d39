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

/**
 * Lists the favourites kept in HomeViewModel and filters them through the search box. The list is
 * loaded at creation and again on every resume.
 */
public final class FavouriteActivity extends AppCompatActivity {
    public FragmentHomeBinding binding;
    public static final int DEFAULT_ID = 0;
    /**
     * Nothing is created until the first getViewModel() call. The three providers supply the
     * store, factory and extras that ViewModelLazy asks for.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(this));
    public final ArrayList favourites = new ArrayList<>();

    /**
     * A non-empty list gets a fresh adapter on each call and hides the progress bar. An empty list
     * hides it too and swaps the list for the no-records text. Errors,
     * including a null binding after onDestroy, are caught and printed.
     */
    public final void showResults(ArrayList<MediaData> arrayList) {
        try {
            if (arrayList.size() > 0) {
                FragmentHomeBinding fragmentHomeBinding = this.binding;
                fragmentHomeBinding.progressBar.setVisibility(8);
                // Opens the player for the tapped item
                final class ItemClickAction extends Lambda implements Function2 {
                    ItemClickAction() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object attr0, Object attr1) {
                        MediaData mediaData = (MediaData) attr0;
                        int intValue = ((Number) attr1).intValue();
                        FavouriteActivity favouriteActivity = FavouriteActivity.this;
                        try {
                            // When the check fails, a notice is shown instead and no player
                            // starts.
                            if (AppUtils.isNetworkAvailable(favouriteActivity)) {
                                Intent intent = new Intent(favouriteActivity, PlayerActivity.class);
                                intent.putExtra("ringid", mediaData.getId());
                                intent.putExtra("pos", intValue);
                                // The player receives favouriteState as it stands, not the
                                // filtered favouriteList, with "pos" taken from the tapped row.
                                intent.putExtra("list", (ArrayList) favouriteActivity.getViewModel().favouriteState.getValue());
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
                MediaAdapter mediaAdapter = new MediaAdapter(new ItemClickAction());
                FragmentHomeBinding fragmentHomeBinding2 = this.binding;
                fragmentHomeBinding2.recyclerView.setAdapter(mediaAdapter);
                try {
                    // The adapter is already attached, so the notify call is what makes the new
                    // items appear.
                    mediaAdapter.items = arrayList;
                    mediaAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentHomeBinding fragmentHomeBinding3 = this.binding;
                View view = fragmentHomeBinding3.recyclerView;
                view.setVisibility(0);
                FragmentHomeBinding fragmentHomeBinding4 = this.binding;
                View view2 = fragmentHomeBinding4.noRecordsText;
                view2.setVisibility(8);
                return;
            }
            FragmentHomeBinding fragmentHomeBinding5 = this.binding;
            fragmentHomeBinding5.progressBar.setVisibility(8);
            View view3 = fragmentHomeBinding5.recyclerView;
            view3.setVisibility(8);
            FragmentHomeBinding fragmentHomeBinding6 = this.binding;
            View view4 = fragmentHomeBinding6.noRecordsText;
            view4.setVisibility(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final void setupSearch() {
        try {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            fragmentHomeBinding.title.setText("Favourite");
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            SearchView searchView = fragmentHomeBinding2.searchView;
            searchView.onActionViewExpanded();
            searchView.clearFocus();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String str) {
                    try {
                        // While favouriteState is empty, queries are ignored and the screen is
                        // left as it is.
                        if (((ArrayList) FavouriteActivity.this.getViewModel().favouriteState.getValue()).size() > 0) {
                            // favouriteList is cleared and refilled in place. It is the same list
                            // handed to showResults, so the adapter shares that instance.
                            FavouriteActivity.this.getViewModel().favouriteList.clear();
                            // An empty query restores every favourite.
                            if (str.length() == 0) {
                                FavouriteActivity.this.getViewModel().favouriteList.addAll((ArrayList) FavouriteActivity.this.getViewModel().favouriteState.getValue());
                            } else {
                                for (MediaData mediaData : (ArrayList<MediaData>) FavouriteActivity.this.getViewModel().favouriteState.getValue()) {
                                    String name = mediaData.getName();
                                    // The name and the query are lowercased with the same default
                                    // locale, so letter case does not affect the match.
                                    Locale locale = Locale.getDefault();
                                    String lowerCase = name.toLowerCase(locale);
                                    if (StringsKt.contains(lowerCase, str.toLowerCase(locale), false)) {
                                        FavouriteActivity.this.getViewModel().favouriteList.add(mediaData);
                                    }
                                }
                            }
                            FavouriteActivity.this.showResults(FavouriteActivity.this.getViewModel().favouriteList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public final boolean onQueryTextSubmit(String str) {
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
            FragmentHomeBinding inflate = FragmentHomeBinding.inflate(getLayoutInflater(), null);
            // binding must be assigned before setupSearch(), which reads it straight away.
            this.binding = inflate;
            setContentView(inflate.rootView);
            setupSearch();
            try {
                // Starts LoadFavouritesTask in this activity's scope; 3 leaves the two null arguments at their defaults
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFavouritesTask(this, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            View view = fragmentHomeBinding.back;
            view.setVisibility(0);
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            fragmentHomeBinding2.back.setOnClickListener(new BackClickListener(0, this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            fragmentHomeBinding.searchView.setIconified(false);
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            fragmentHomeBinding2.searchView.clearFocus();
            // This reloads on every resume, including the first one after onCreate, which has
            // already started LoadFavouritesTask.
            getViewModel().loadFavourites(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any later callback that uses binding hits null; the try blocks around those uses catch
        // it.
        this.binding = null;
    }
}
