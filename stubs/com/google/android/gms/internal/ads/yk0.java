// Stand-in for a Google Mobile Ads SDK component builder interface (minified yk0).
package com.google.android.gms.internal.ads;

public interface yk0 {
    cd0 f();

    yk0 e(oh1 helper);

    yk0 g(hi1 callbacks);
}
