/*
 * Shows a song list inflated from fragment_chalisa, backed by two lazily created view models. The
 * instance initializer builds the HomeViewModel and SongViewModel lazies; in each, one owner Lazy
 * resolves to this fragment and is shared by the store, extras and factory providers. onCreateView
 * binds the layout into a ListLayoutBinding, or throws naming the first missing view.
 * onViewCreated then hands ChalisaSetupRunnable to the UI thread, and onResume asks HomeViewModel
 * to reload favourites. binding is set in onCreateView and cleared in onDestroyView, so it is
 * non-null only between those calls.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import app.repeatdialog.SongAdapter;
import app.repeatdialog.SongViewModel;

import app.ui.ListLayoutBinding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import home.tasks.HomeViewModel;

import kotlin.Lazy;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * ChalisaFragment displays a list of "Chalisa" songs,
 * with a progress bar and a message when there are no records.
 */
public final class ChalisaFragment extends Fragment {

    /**
     * Null before onCreateView and after onDestroyView; code that reads it outside that window
     * gets null.
     */
    public ListLayoutBinding binding;
    /**
     * The first getValue(), such as the one in onResume, creates the view model or fetches it from
     * this fragment's ViewModelStore; later calls return the same instance.
     */
    public final Lazy<HomeViewModel> homeViewModel;
    public final Lazy<SongViewModel> chalisaViewModel;
    public SongAdapter adapter;
    public static final int INITIAL_STATE = 0;

    // Both view models are created lazily; each one shares a single lazily resolved owner
    // between its store, extras and factory providers.
    {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so this owner Lazy must only be resolved from a
        // single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));
        // createViewModelLazy runs none of the three providers until first access, so they run
        // after construction, when the fragment can supply its store.
        homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FallbackFactoryProvider(this, ownerLazy)
        );

        // The same chain is repeated with the Chalisa provider classes; both chains resolve to
        // this fragment, so both view models live in its ViewModelStore.
        ChalisaOwnerProvider chalisaOwnerProvider = new ChalisaOwnerProvider(this);
        Lazy chalisaOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChalisaViewModelOwnerProvider(chalisaOwnerProvider));
        chalisaViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SongViewModel.class),
                new ChalisaStoreProvider(chalisaOwnerLazy),
                new ChalisaExtrasProvider(chalisaOwnerLazy),
                new DefaultFactoryProvider(this, chalisaOwnerLazy)
        );
    }

    /**
     * Inflates the fragment_chalisa layout and binds its views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_chalisa, container, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first view that was absent.
        int missingId = R.id.appbar;
        // The lookups are nested, so each one runs only when every earlier view was found.
        FrameLayout appbar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.back;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (backButton != null) {
                missingId = R.id.progressbar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                if (progressBar != null) {
                    missingId = R.id.rvChalisa;
                    RecyclerView songRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvChalisa);
                    if (songRecyclerView != null) {
                        missingId = R.id.tvNoRecords;
                        TextView noRecordsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoRecords);
                        if (noRecordsTextView != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // a LinearLayout or this line throws ClassCastException.
                            ListLayoutBinding binding = new ListLayoutBinding(
                                    (LinearLayout) view,
                                    appbar,
                                    progressBar,
                                    songRecyclerView,
                                    noRecordsTextView
                            );
                            this.binding = binding;
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Example: if appbar and back are found but progressbar is absent, missingId holds
        // R.id.progressbar and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    /**
     * Posts the view setup to the UI thread once the view has been created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // runOnUiThread runs the runnable at once when already on the main thread, where
            // onViewCreated is called, so setup finishes before this method returns.
            // requireActivity throws if the fragment is detached; that is caught and printed
            // below.
            requireActivity().runOnUiThread(new ChalisaSetupRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the favourites when the fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // requireContext throws when the fragment is detached; that failure and any from
            // loadFavourites are printed and swallowed, so resuming continues.
            homeViewModel.getValue().loadFavourites(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleans up binding reference to avoid memory leaks.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself stays alive, for example on the back stack.
        binding = null;
    }
}
