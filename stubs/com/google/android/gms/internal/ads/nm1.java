// Stand-in for the Google Mobile Ads SDK's span tracker (minified nm1); b() reports nothing here.
package com.google.android.gms.internal.ads;

public class nm1 {
    public void b(Object span) {
    }
}
