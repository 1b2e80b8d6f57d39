// Stand-in for a Google Mobile Ads SDK ad configuration (minified ad0) holding the parts AdComponentBuilder.buildAd hands it.
package com.google.android.gms.internal.ads;

import collection.CollectionUtils;

import utils.SettingsHolder;

public class ad0 {
    public final yb0 a;
    public final wd0 b;
    public final xd c;
    public final CollectionUtils d;
    public final SettingsHolder e;

    public ad0(yb0 a, wd0 b, xd c, CollectionUtils d, SettingsHolder e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
