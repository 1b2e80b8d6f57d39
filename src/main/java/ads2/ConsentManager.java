/*
 * Holds the consent information for the process as a lazily created singleton, which
 * AdManager.requestConsent creates. It starts a consent-info update whose success and failure
 * listeners both lead back to the given AdLoadRunnable.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import consent.ConsentInfo;
import consent.ConsentRequestService;
import consent.ConsentRequestTask;
import consent.ConsentSdk;

import consentapi.DebugSettings;
import consentapi.RequestParameters;
import consentapi.UpdateFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    /**
     * Volatile so that the double-checked creation in AdManager sees a fully built instance.
     */
    public static volatile ConsentManager instance;

    public final ConsentInfo consentInformation;
    public static final ConsentManagerLock lock = new ConsentManagerLock();

    public ConsentManager(Context context) {
        ConsentInfo info = ConsentSdk.get(context).consentInformation();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
        this.consentInformation = info;
    }

    public final void requestConsent(Activity activity, AdLoadRunnable consentListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            DebugSettings debugSettings = new DebugSettings.Builder(activity).build();
            RequestParameters.Builder consentRequestParametersBuilder = new RequestParameters.Builder();
            consentRequestParametersBuilder.debugSettings = debugSettings;
            RequestParameters consentRequestParameters = new RequestParameters(consentRequestParametersBuilder);
            UpdateFailureListener consentFailureListener = new ConsentFailureListener(consentListener);
            ConsentInfo info = this.consentInformation;
            ConsentFormLoadListener consentFormLoadListener = new ConsentFormLoadListener(activity, consentListener);
            // The pending flag is set under the info's own lock before the task is queued.
            synchronized (info.lock) {
                info.requestPending = true;
            }
            ConsentRequestService requestService = info.requestService;
            // getClass() throws NullPointerException if requestService is null, and the catch
            // below handles it.
            requestService.getClass();
            ConsentRequestTask runnable = new ConsentRequestTask(requestService, activity, consentRequestParameters, consentFormLoadListener, consentFailureListener);
            // The request runs on the service's executor, so requestConsent returns before any
            // listener fires.
            requestService.executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
            // On a setup failure the ad step still runs, so the caller's callback is not lost.
            consentListener.loadAdIfNeeded();
        }
    }

    /**
     * Empty class whose only role is to serve as the monitor for creating instance.
     */
    public static final class ConsentManagerLock {
    }
}
