// Stand-in for the Google Mobile Ads SDK's trace span (minified hm1): e0 ends it, m() gives what the tracker records.
package com.google.android.gms.internal.ads;

public class hm1 {
    public boolean a;

    public void e0(boolean success) {
        this.a = success;
    }

    public Object m() {
        return this;
    }
}
