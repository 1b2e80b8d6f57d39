/*
 * Shows a searchable list of MediaData backed by a HomeViewModel that is created lazily and scoped
 * to this fragment. The binding exists only between onCreateView and onDestroyView. When the view
 * is created and a network is available, the search box is prepared, an adapter is attached,
 * HomeDataLoader is started on the IO dispatcher in the ViewModel's scope and RingDataObserver is
 * started in the fragment's lifecycle scope. showMediaList hides the progress bar and switches
 * between the list and the no-records text.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.Fragment;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import app.ui.FragmentHomeBinding;

import kotlinx.coroutines.Dispatchers;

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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;

    public MediaAdapter adapter;

    public final ArrayList<MediaData> songList = new ArrayList<>();
    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getViewModel() call, not at construction.
     */
    public final Lazy<HomeViewModel> viewModelLazy;

    public final HomeViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public HomeFragment() {
        // The owner chain resolves to this fragment. Because the fragment offers a default
        // factory, FactoryProvider and CreationExtrasProvider take the fragment's defaults. The
        // NONE mode lazy caches the owner without any locking.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(ownerProvider)
        );
        // Nothing is created here. The first getViewModel() reads the fragment's ViewModelStore,
        // which throws IllegalStateException if the fragment is not yet attached.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Set here and cleared in onDestroyView(). Calls that touch binding after that hit null, which their
        // own try blocks catch and print.
        binding = FragmentHomeBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            binding.back.setVisibility(View.GONE);

            try {
                SearchView searchView = binding.searchView;
                // Expands the search field so it is open without a tap, then drops focus so it
                // does not take input as soon as the screen opens.
                searchView.onActionViewExpanded();
                searchView.clearFocus();
                searchView.setOnQueryTextListener(new SearchQueryListener(this));
                searchView.setOnCloseListener(new SearchCloseListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The network is checked only once, when the view is created. When offline, only the
            // dialog appears: the progress bar stays as laid out and the adapter stays null.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.searchView.setIconified(false);
                binding.searchView.clearFocus();
                adapter = new MediaAdapter(new MediaClickListener(this));
                binding.recyclerView.setAdapter(adapter);
                HomeViewModel viewModel = getViewModel();
                // The loader is given an empty tag list.
                ArrayList<String> tags = new ArrayList<>();
                HomeDataLoader task = new HomeDataLoader(
                        viewModel,
                        tags
                );
                try {
                    // Runs the load off the main thread in the ViewModel's scope. It is cancelled
                    // only when the ViewModel is cleared, so it can outlive this view.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            (scope, c) -> task.load(c)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RingDataObserver observer = new RingDataObserver(this);
                try {
                    // Uses the fragment's lifecycle scope rather than the view's, so this
                    // coroutine is cancelled only when the fragment is destroyed. It can still be
                    // running after onDestroyView has nulled the binding.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(this),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, c) -> observer.observe(c)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetDialog(requireContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: an empty list hides the progress bar and the RecyclerView and shows noRecordsText.
     * A null list throws at size(), which the outer catch prints after the progress bar is already
     * hidden.
     */
    public final void showMediaList(List<MediaData> mediaList) {
        try {
            binding.progressBar.setVisibility(View.GONE);
            if (mediaList.size() > 0) {
                try {
                    // The passed list is assigned by reference, so the adapter and the caller
                    // share the same object.
                    adapter.items = mediaList;
                    // notify the adapter's observers that the data set changed
                    adapter.notifyDataSetChanged();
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
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
