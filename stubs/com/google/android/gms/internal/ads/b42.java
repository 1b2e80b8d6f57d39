// Stand-in for the Google Mobile Ads SDK's shaded Tink LegacyProtoKey (minified b42) over a serialization.
package com.google.android.gms.internal.ads;

public class b42 extends e02 {
    public final z42 a;

    public b42(z42 serialization) {
        this.a = serialization;
    }
}
