/*
 * Stand-in for the User Messaging Platform's consent update request: it finishes with consent not
 * required and reports success.
 */
package consent;

import android.app.Activity;

import consentapi.RequestParameters;
import consentapi.UpdateFailureListener;
import consentapi.UpdateSuccessListener;

public class ConsentRequestTask implements Runnable {
    private final ConsentRequestService service;
    private final UpdateSuccessListener success;

    public ConsentRequestTask(ConsentRequestService service, Activity activity, RequestParameters parameters, UpdateSuccessListener success, UpdateFailureListener failure) {
        this.service = service;
        this.success = success;
    }

    @Override
    public void run() {
        synchronized (service.info.lock) {
            service.info.requestPending = false;
            service.info.updated = true;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
