// Stand-in for a Google Mobile Ads SDK internal holder (minified or) built once from an `nr`.
package com.google.android.gms.internal.ads;

public class or {
    public final nr a;

    public or(nr source) {
        this.a = source;
    }
}
