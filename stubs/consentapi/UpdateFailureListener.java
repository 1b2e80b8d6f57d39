/* Stand-in for the User Messaging Platform's consent-update failure listener. */
package consentapi;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
