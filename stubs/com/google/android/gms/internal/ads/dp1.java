// Stand-in for the Google Mobile Ads SDK's signal loader (minified dp1): the signal is ready in d at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class dp1 {
    public final BlockingQueue<le> d = new LinkedBlockingQueue<>();

    public dp1(Context context, String first, String second) {
        d.offer(a());
    }

    public static le a() {
        return new le();
    }
}
