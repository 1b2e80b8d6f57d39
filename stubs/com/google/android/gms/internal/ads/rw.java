// Stand-in for the Google Mobile Ads SDK's JavaScript engine (minified rw); g() marks it destroyable, a no-op here.
package com.google.android.gms.internal.ads;

public class rw {
    public void g() {
    }
}
