// Stand-in for a Google Mobile Ads SDK internal callback interface (minified n70); no method is called through it.
package com.google.android.gms.internal.ads;

public interface n70 {
}
