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

/**
 * Wraps the SDK's consent information. AdManager.requestConsent creates the single instance under
 * lock.
 */
public final class ConsentManager {
    public static volatile ConsentManager instance;

    public final ConsentInfo consentInformation;
    public static final ConsentManagerLock lock = new ConsentManagerLock();

    public ConsentManager(Context context) {
        ConsentInfo consentInformation2 = ConsentSdk.get(context).consentInformation();
        // Fails fast if the SDK returns no consent information.
        Intrinsics.checkNotNullExpressionValue(consentInformation2, "getConsentInformation(...)");
        this.consentInformation = consentInformation2;
    }

    public final void requestConsent(Activity activity, AdLoadRunnable consentListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            DebugSettings debugSettings = new DebugSettings.Builder(activity).build();
            RequestParameters.Builder consentRequestParametersBuilder = new RequestParameters.Builder();
            consentRequestParametersBuilder.debugSettings = debugSettings;
            RequestParameters consentRequestParameters = new RequestParameters(consentRequestParametersBuilder);
            UpdateFailureListener consentFailureListener = new ConsentFailureListener(consentListener);
            ConsentInfo consentInformation2 = this.consentInformation;
            ConsentFormLoadListener consentFormLoadListener = new ConsentFormLoadListener(activity, consentListener);
            synchronized (consentInformation2.lock) {
                // Marked pending under the info lock before the request task is queued.
                consentInformation2.requestPending = true;
            }
            ConsentRequestService consentInformationService = consentInformation2.requestService;
            consentInformationService.getClass();
            ConsentRequestTask runnable = new ConsentRequestTask(consentInformationService, activity, consentRequestParameters, consentFormLoadListener, consentFailureListener);
            // The update runs on the service executor, so this method returns before consent is
            // known.
            consentInformationService.executor.execute(runnable);
        } catch (Exception e) {
            // Any failure still runs the ad check, so the caller's callback is not lost.
            e.printStackTrace();
            consentListener.loadAdIfNeeded();
        }
    }

    public interface ConsentListener {
    }

    public static final class ConsentManagerLock {
    }
}
