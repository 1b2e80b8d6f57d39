/* Stand-in for Google Mobile Ads' interstitial load callback. */
package interstitial;

import adtypes.LoadFailure;

public abstract class FullscreenAdLoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadFailure loadFailure) {
    }
}
