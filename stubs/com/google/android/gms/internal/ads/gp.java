// Stand-in for a Google Mobile Ads SDK boolean flag (minified gp); the flag d is off.
package com.google.android.gms.internal.ads;

public class gp {
    public static final gp d = new gp();

    public Object d() {
        return Boolean.FALSE;
    }
}
