// Stand-in for the Google Mobile Ads rewarded-ad loader: with no network and no callback members, load() delivers nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RewardedAdLoader {
    public final Context context;
    public final String adUnitId;

    public RewardedAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(Object request, LoadCallback callback) {
    }
}
