// Stand-in for a Google Mobile Ads SDK internal listener (minified el2); b(x8) does nothing here.
package com.google.android.gms.internal.ads;

public class el2 {
    public void b(x8_2 value) {
    }
}
