// Stand-in for a Google Mobile Ads SDK request holder (minified f30) with its two parts p and q.
package com.google.android.gms.internal.ads;

public class f30 {
    public Object p;
    public Object q;
}
