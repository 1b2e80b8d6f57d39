/* Stand-in for the User Messaging Platform's consent-update success listener. */
package consentapi;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
