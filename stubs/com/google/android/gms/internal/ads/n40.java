// Stand-in for a Google Mobile Ads SDK request wrapper (minified n40) over a request's two parts.
package com.google.android.gms.internal.ads;

public class n40 {
    public final Object a;
    public final Object b;

    public n40(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
