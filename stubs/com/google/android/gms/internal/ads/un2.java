// Stand-in for the silence-skipping audio processor bundled in the Google Mobile Ads SDK (minified un2): its two buffers.
package com.google.android.gms.internal.ads;

public class un2 implements wv0 {
    public byte[] k;
    public byte[] l;
}
