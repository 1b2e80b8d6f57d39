/*
 * Coordinates interstitial ads. showAdIfDue counts calls and on every twelfth routes to
 * showInterstitial. That method runs the consent flow through ConsentManager and AdLoadRunnable,
 * then shows the cached ad or loads one. loadAd drops any cached ad and fetches a new one, showing
 * it under a progress dialog only when nothing was cached. The static fields hold the shared
 * state: the call counter, the cached ads and the one-time initialization flag.
 */
package ads2;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import adtypes.LoadRequest;

import kotlin.Unit;

import config.AdUnits;

import kotlin.jvm.functions.Function0;

import interstitial.FullscreenAd;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class AdManager {
    /**
     * Only showAdIfDue changes it and nothing here resets it, so the twelve-call cycle runs across
     * the whole process.
     */
    public static int adClickCount = 0;

    /**
     * Set by AdLoadProgressCallback.onLoaded and cleared by loadAd before each load; showing an ad
     * does not clear it.
     */
    public static FullscreenAd interstitialAd = null;
    public static AppOpenAd appOpenAd = null;
    // When appOpenAd was loaded, in epoch milliseconds; set together with it.
    public static long appOpenAdLoadTime = 0;

    /**
     * Flipped once by AdLoadRunnable, so its MobileAds.initialize call happens at most once per
     * process.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Adapts a Function0<Unit> to the raw Function0 that ShowAdInitListener holds, returning
     * Unit.INSTANCE after the call.
     */
    public static final class CallbackWrapper extends Lambda implements Function0 {
        public final Function0<Unit> callback;
        public CallbackWrapper(Function0<Unit> callback) {
            super(0);
            this.callback = callback;
        }

        @Override
        public final Object invoke() {
            this.callback.invoke();
            return Unit.INSTANCE;
        }
    }

    public static void showInterstitial(final Activity activity, final Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // Runs after consent handling: shows the cached ad, or loads one if none is cached.
            final class ShowAfterConsent extends Lambda implements Function0 {
                ShowAfterConsent() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function0<Unit> cb = callback;
                    try {
                        FullscreenAd ad = interstitialAd;
                        if (ad == null) {
                            loadAd(activity, cb);
                        } else {
                            ad.show(activity);
                            FullscreenAd loaded = interstitialAd;
                            if (loaded != null) {
                                loaded.setContentCallback(new AdFailedCallback(activity, cb));
                            }
                        }
                    } catch (Exception e) {
                        // If showing throws, callback still runs, so the caller's flow goes on.
                        cb.invoke();
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
            requestConsent(activity, new ShowAfterConsent());
        } catch (Exception e) {
            callback.invoke();
            e.printStackTrace();
        }
    }

    public static void showAdIfDue(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: calls 1 to 11 run callback at once. Call 12 gives count 12, and 12 % 12 == 0,
        // so the interstitial path runs; it runs again at 24.
        int count = adClickCount + 1;
        adClickCount = count;
        if (count % 12 == 0) {
            showInterstitial(activity, callback);
        } else {
            callback.invoke();
        }
    }

    public static void requestConsent(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            ConsentManager.ConsentManagerLock consentManagerLock = ConsentManager.lock;
            ConsentManager consentManager = ConsentManager.instance;
            // Double-checked creation: instance is volatile and is re-read under the lock, so two
            // racing callers build one ConsentManager, bound to the first activity.
            if (consentManager == null) {
                synchronized (consentManagerLock) {
                    consentManager = ConsentManager.instance;
                    if (consentManager == null) {
                        consentManager = new ConsentManager(activity);
                        ConsentManager.instance = consentManager;
                    }
                }
            }
            consentManager.requestConsent(activity, new AdLoadRunnable(consentManager, activity, callback));
        } catch (Exception e) {
            // An exception here is only printed, and callback does not run.
            e.printStackTrace();
        }
    }

    public static void loadAd(Activity activity, Function0<Unit> callback) {
        try {
            // When an ad is already cached it is replaced silently. With none cached, the new one
            // is shown as soon as it loads.
            boolean showAfterLoad = true;
            if (interstitialAd != null) {
                showAfterLoad = false;
            }
            Ref.ObjectRef<ProgressDialog> progressRef = new Ref.ObjectRef<>();
            // Surrounding whitespace is trimmed from the configured ad unit id.
            String adUnitId = StringsKt.trim((CharSequence) AdUnits.interstitialId.getValue()).toString();
            MobileAds.initialize(activity, new EmptyInitListener());
            LoadRequest.Builder builder = new LoadRequest.Builder();
            LoadRequest request = new LoadRequest(builder);
            if (showAfterLoad) {
                // The dialog is not indeterminate and not cancelable, so the user waits until
                // AdLoadProgressCallback dismisses it.
                progressRef.element = ProgressDialog.show(activity, "Ad Loading...", "", false, false);
            }
            interstitialAd = null;

            FullscreenAd.load(activity, adUnitId, request, new AdLoadProgressCallback(showAfterLoad, activity, progressRef, callback));
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke();
            }
            e.printStackTrace();
        }
    }
}
