/*
 * Shows a swipeable pager of wallpapers held in a fragment-scoped view model, and lets the user
 * either share the current one or set it as the device wallpaper. onCreateView inflates the
 * binding. onViewCreated then calls setupViewPager, which starts the wallpaper list loading on the
 * IO dispatcher (or shows a no-internet dialog) and configures the pager's look and click
 * handlers; after that it launches a lifecycle-scoped coroutine that observes ring data.
 * showShareOrWallpaperDialog chains a confirmation dialog, then an interstitial, then a Glide
 * bitmap load of the current page into WallpaperTarget. The binding must exist before
 * setupViewPager or the dialog callback run, because both dereference it.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import ads2.AdManager;
import ads2.AppUtils;

import databinding.FragmentWallpaperBinding;

import listeners.BackClickListener;

import wallpaper.PageChangeListener;
import wallpaper.RingDataObserver;
import wallpaper.ShareClickListener;
import wallpaper.WallpaperArrayLoader;
import wallpaper.WallpaperViewModel;
import wallpaper.ZoomOutPageTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class WallpaperFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before it, so pager setup and the share callback only work
     * once the view exists.
     */
    public FragmentWallpaperBinding binding;
    /**
     * Resolved on the first getValue() and kept in this fragment's ViewModelStore, so the
     * wallpaper list survives configuration changes along with the fragment.
     */
    public final Lazy<WallpaperViewModel> viewModel;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The pager and the wallpaper load are set up before the ring data observer starts.
            setupViewPager();
            try {
                // The coroutine is bound to the fragment's lifecycle scope and is cancelled when
                // the fragment is destroyed; observeRingData receives the coroutine continuation
                // c.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> new RingDataObserver().observeRingData(this, c));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isShare chooses both the dialog strings and, later, what WallpaperTarget does with the
     * bitmap: share it when true, set it as wallpaper when false. Any exception is swallowed, so
     * if requireContext throws on a detached fragment, no dialog appears.
     */
    public final void showShareOrWallpaperDialog(boolean isShare) {
        try {
            String title;
            String message;

            if (isShare) {
                title = getString(R.string.dialog_title_share);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                message = getString(R.string.dialog_message_share_image);
            } else {
                title = getString(R.string.dialog_title_wallpaper);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                message = getString(R.string.dialog_message_wallpaper);
            }


            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            // The lambda is the dialog's callback; nothing is loaded unless the dialog invokes it.
            AppUtils.showDownloadDialog(requireContext(), title, message, new Function0<>() {
                public Unit invoke() {
                    // The image load sits inside the interstitial callback, so it starts only once
                    // AdManager invokes that function.
                    AdManager.showInterstitial(requireActivity(), new Function0<>() {
                        public Object invoke() {

                            // Load the current wallpaper as a bitmap and hand it to the target
                            RequestManager requestManager = Glide.with(requireActivity());
                            // Retrieve the current item from the ViewPager
                            ArrayList<String> wallpapers = viewModel.getValue().wallpapers.getValue();
                            // With no wallpapers loaded there is no current item, and nothing is loaded.
                            if (binding.vpWallpaper.getCurrentItem() >= wallpapers.size()) {
                                // For example, with 5 wallpapers, page index 4 passes this check
                                // and index 5 returns here.
                                return Unit.INSTANCE;
                            }
                            String item = wallpapers.get(binding.vpWallpaper.getCurrentItem());

                            // DiskCacheStrategy.ALL caches both the source data and the decoded
                            // result, so repeating a share or set for the same page can be served
                            // from disk.
                            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(item)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            // The target keeps the fragment and the isShare flag so
                            // onResourceReady can pick its branch once the bitmap arrives.
                            request.into(
                                    new WallpaperTarget(WallpaperFragment.this, isShare));
                            return Unit.INSTANCE;


                        }

                    });
                    return Unit.INSTANCE;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Works in two phases: it starts the data load, then configures the pager. The pager
     * configuration runs whether or not the network is available.
     */
    public final void setupViewPager() {
        try {

            try {
                WallpaperViewModel wallpaperViewModel = viewModel.getValue();
                Context context = requireContext();
                try {

                    try {
                        if (AppUtils.isNetworkAvailable(context)) {

                            try {
                                // Runs on the IO dispatcher in the view model's scope, so the load
                                // outlives the fragment's view and is cancelled only when the view
                                // model is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(wallpaperViewModel),
                                        Dispatchers.getIO(),
                                        CoroutineStart.DEFAULT,
                                        (scope, c) -> new WallpaperArrayLoader(wallpaperViewModel).load(c));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else

                            AppUtils.showNoInternetDialog(context);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With both clipping flags off, neighbouring pages are drawn into the padded edges
                // and can be seen beside the current one.
                binding.vpWallpaper.setClipToPadding(false);
                binding.vpWallpaper.setClipChildren(false);
                // Keeps three pages laid out on each side of the current page, so the side pages
                // are already rendered while swiping.
                binding.vpWallpaper.setOffscreenPageLimit(3);
                // Child 0 is the pager's inner RecyclerView; OVER_SCROLL_NEVER removes the edge
                // glow at the first and last page.
                binding.vpWallpaper.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                CompositePageTransformer compositeTransformer = new CompositePageTransformer();
                // Adds a 40 px gap between pages first; the zoom transformer then runs on each
                // page after the margin is applied.
                compositeTransformer.addTransformer(new MarginPageTransformer(40));
                compositeTransformer.addTransformer(new ZoomOutPageTransformer());
                binding.vpWallpaper.setPageTransformer(compositeTransformer);


                binding.vpWallpaper.registerOnPageChangeCallback(new PageChangeListener());
                // Both click listeners receive this fragment, which gives them access to the
                // fragment's public methods and binding.
                binding.ivSetWallpaper.setOnClickListener(new BackClickListener(1, this));
                binding.ivShare.setOnClickListener(new ShareClickListener(this));
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    public WallpaperFragment() {
        super();
        // View model scoped to this fragment, as created by the viewModels() delegate
        final Function0 ownerProducer = new Function0<Fragment>() {
            @NotNull
            public final Fragment invoke() {
                return WallpaperFragment.this;
            }
        };
        // With LazyThreadSafetyMode.NONE the owner is resolved once, with no locking, on first
        // access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @NotNull
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Three producers supply the ViewModelStore, the creation extras and the factory; the view
        // model is built only when viewModel.getValue() is first called.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WallpaperViewModel.class), new Function0<ViewModelStore>() {
            @NotNull
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @NotNull
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                CreationExtras defaultViewModelCreationExtras;
                // A Fragment implements HasDefaultViewModelProviderFactory, so its own default
                // extras are used here; Empty is the fallback for other owners.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @NotNull
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                ViewModelProvider.Factory factory = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                }
                // If the owner gives no factory, the fragment's own default factory is used, so a
                // factory is always returned.
                if (factory == null) {
                    factory = WallpaperFragment.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");

                }
                return factory;
            }
        });
    }

}
