/*
 * Starts loading a rewarded ad for one ad unit when run, using the context, request data and
 * callback captured at construction.
 */
package app.rewardedad;

import android.content.Context;

import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.LoadCallback;
import com.google.android.gms.internal.ads.RewardedAdLoader;

import adrequest.AdRequestInfo;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestInfo request;
    public final LoadCallback callback;

    public AdLoadTask(Context context, String adUnitId, AdRequestInfo adRequest, LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        try {
            new RewardedAdLoader(context, adUnitId).load(request.data, callback);
        } catch (IllegalStateException e) {
            ErrorReporter.get(context).report("RewardedAd.load", e);
        }
    }
}
