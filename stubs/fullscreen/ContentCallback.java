/* Stand-in for Google Mobile Ads' full-screen content callback. */
package fullscreen;

import adtypes.ShowFailure;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(ShowFailure showFailure) {
    }

    public void onShown() {
    }
}
