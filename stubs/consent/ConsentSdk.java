/*
 * Stand-in for the User Messaging Platform entry point: one shared consent information; consent
 * is never required here, so no form is shown and the dismissed listener is answered at once.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import consentapi.FormDismissedListener;

public class ConsentSdk {
    private static final ConsentSdk INSTANCE = new ConsentSdk();
    private final ConsentInfo consentInfo = new ConsentInfo();

    public static ConsentSdk get(Context context) {
        return INSTANCE;
    }

    public ConsentInfo consentInformation() {
        return consentInfo;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDismissedListener listener) {
        listener.onDismissed(null);
    }
}
