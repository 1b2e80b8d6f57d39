// Stand-in for a Google Mobile Ads SDK internal callback interface (minified th1); no method is called through it.
package com.google.android.gms.internal.ads;

public interface th1 {
}
