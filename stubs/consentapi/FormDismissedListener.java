/* Stand-in for the User Messaging Platform's consent-form dismissed listener. */
package consentapi;

public interface FormDismissedListener {
    void onDismissed(FormError formError);
}
