package app.rewardedad;

import android.content.Context;

import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.LoadCallback;
import com.google.android.gms.internal.ads.RewardedAdLoader;

import adrequest.AdRequestInfo;

/**
 * Captures the load arguments so a rewarded ad load can run later, on whichever thread runs this
 * task.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestInfo request;
    public final LoadCallback callback;

    public AdLoadTask(Context context2, String adUnitId2, AdRequestInfo adRequest, LoadCallback loadCallback) {
        this.context = context2;
        this.adUnitId = adUnitId2;
        this.request = adRequest;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        Context context2 = this.context;
        String adUnitId2 = this.adUnitId;
        AdRequestInfo adRequest = this.request;
        LoadCallback loadCallback = this.callback;
        try {
            new RewardedAdLoader(context2, adUnitId2).load(adRequest.data, loadCallback);
        } catch (IllegalStateException e) {
            ErrorReporter.get(context2).report("RewardedAd.load", e);
        }
    }
}
