// Stand-in for the Google Mobile Ads SDK's one-argument callback interface (minified hf1).
package com.google.android.gms.internal.ads;

public interface hf1 {
    void e(Object object);
}
