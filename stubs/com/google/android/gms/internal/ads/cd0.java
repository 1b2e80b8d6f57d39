// Stand-in for a Google Mobile Ads SDK ad component (minified cd0) holding the parts its builder hands it.
package com.google.android.gms.internal.ads;

import collection.CollectionUtils;

public class cd0 {
    public final ad0 a;
    public final je0 b;
    public final do_ c;
    public final CollectionUtils d;
    public final l0_2 e;
    public final io0 f;
    public final bl0 g;
    public final Object h;
    public final hi1 i;
    public final oh1 j;

    public cd0(ad0 a, je0 b, do_ c, CollectionUtils d, l0_2 e, io0 f, bl0 g, Object h, hi1 i, oh1 j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
