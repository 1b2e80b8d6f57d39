// Stand-in for a Google Mobile Ads SDK component module (minified je0) built with an int mode.
package com.google.android.gms.internal.ads;

public class je0 {
    public final int a;

    public je0(int mode) {
        this.a = mode;
    }
}
