package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelLazy;

import a.a_2;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import b8.c_2;

import c.c0_2;

import d1.p_2;
import d1.y0_2;

import app.ui.FragmentHomeBinding;

import f9.k0_2;

import home.tasks.HomeDataLoader;
import home.tasks.HomeViewModel;
import home.tasks.MediaAdapter;
import home.MediaClickListener;
import home.tasks.RingDataObserver;
import home.SearchCloseListener;
import home.SearchQueryListener;

import java.util.ArrayList;
import java.util.List;

import ads2.AppUtils;

import w8.t_2;

/**
 * Shows the media list. Data is loaded only when the network is available at view creation;
 * otherwise only a dialog appears.
 */
public final class HomeFragment extends p_2 {
    public FragmentHomeBinding binding;

    public MediaAdapter adapter;

    public final ArrayList<MediaData> songList = new ArrayList<>();
    public static final int defaultIndex = 0;
    public final ViewModelLazy viewModel$delegate;

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }

    /**
     * The view model store, creation extras and factory all come from the same lazily resolved
     * owner, which resolves to this fragment, so they cannot disagree.
     */
    public HomeFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        k8.d_2 storeOwner = b8.d_2.c(
                new StoreOwnerProvider(ownerProvider)
        );
        viewModel$delegate = y0_2.a(
                this,
                t_2.a(
                        HomeViewModel.class
                ),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner),
                new FactoryProvider(
                        this,
                        storeOwner
                )
        );
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Set here and cleared in z(). Calls that touch binding after that hit null, which their
        // own try blocks catch and print.
        binding = FragmentHomeBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public final void J(View view) {
        try {
            binding.back.setVisibility(View.GONE);

            // Search setup failures are caught on their own so the network check and loading below
            // still run.
            try {
                SearchView searchView = binding.searchView;
                searchView.c();
                searchView.clearFocus();
                searchView.setOnQueryTextListener(new SearchQueryListener(this));
                searchView.setOnCloseListener(new SearchCloseListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (AppUtils.isNetworkAvailable(N())) {
                binding.progressBar.setVisibility(0);
                binding.searchView.t();
                binding.searchView.clearFocus();
                // The adapter must exist before results arrive, because showMediaList writes
                // straight into adapter.items.
                adapter = new MediaAdapter(new MediaClickListener(this));
                binding.recyclerView.setAdapter(adapter);
                HomeViewModel viewModel = getViewModel();
                ArrayList<String> results = new ArrayList<>();
                HomeDataLoader task = new HomeDataLoader(
                        viewModel,
                        results,
                        null
                );
                // Each launch has its own try, so a failure starting the loader does not stop the
                // observer from being launched.
                try {
                    c0_2.i(
                            a_2.f(viewModel),
                            k0_2.b,
                            null,
                            task,
                            2
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RingDataObserver observer = new RingDataObserver(this, null);
                try {
                    c0_2.i(
                            c_2.j(this),
                            null,
                            null,
                            observer,
                            3
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetDialog(N());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always hides the progress bar. A non-empty list is assigned to the adapter by reference, not
     * copied, and the list is shown. An empty list shows the no-records text instead.
     */
    public final void showMediaList(List<MediaData> mediaList) {
        try {
            binding.progressBar.setVisibility(View.GONE);
            // On an empty list the adapter keeps its previous items; only visibility changes.
            if (mediaList.size() > 0) {
                try {
                    adapter.items = mediaList;
                    // notify the adapter's observers that the data set changed
                    adapter.a.b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noRecordsText.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noRecordsText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Releases the binding once the view is destroyed.
    @Override
    public final void z() {
        S = true;
        binding = null;
    }
}
