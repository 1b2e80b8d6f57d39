/*
 * Stand-in for the mobile ads SDK's internal holder yb0 (not served by any registry here). The app's
 * HomeActivity uses it as its view binding: (root, root, navView), reading the third as field r.
 */
package com.google.android.gms.internal.ads;

public class yb0 {
    public final Object p;
    public final Object q;
    public final Object r;

    public yb0(Object p, Object q, Object r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
