// Stand-in for a Google Mobile Ads SDK sampling-rate flag (minified xp); the rate g is 0.
package com.google.android.gms.internal.ads;

public class xp {
    public static final xp g = new xp();

    public Object d() {
        return 0.0;
    }
}
