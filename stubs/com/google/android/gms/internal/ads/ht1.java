// Stand-in for a Google Mobile Ads SDK utility holder (minified ht1) with its shared empty byte array.
package com.google.android.gms.internal.ads;

public class ht1 {
    public static final byte[] f = new byte[0];
}
