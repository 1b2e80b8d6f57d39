/*
 * Stand-in for the User Messaging Platform's consent information: ads may be requested once an
 * update has finished (consent is not required here).
 */
package consent;

public class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestPending;
    public final ConsentRequestService requestService = new ConsentRequestService(this);
    volatile boolean updated;

    public boolean canRequestAds() {
        return updated;
    }
}
