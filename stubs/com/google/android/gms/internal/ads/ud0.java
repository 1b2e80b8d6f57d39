// Stand-in for a Google Mobile Ads SDK component (minified ud0) holding the parts JsEngineCallback.build() hands it.
package com.google.android.gms.internal.ads;

import callback.SizeReadyCallback;

public class ud0 {
    public final ad0 a;
    public final SizeReadyCallback b;
    public final l0_2 c;
    public final bl0 d;

    public ud0(ad0 a, SizeReadyCallback b, l0_2 c, bl0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
