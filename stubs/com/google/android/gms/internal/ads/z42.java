// Stand-in for the Google Mobile Ads SDK's shaded Tink ProtoKeySerialization (minified z42): the keyset and its id.
package com.google.android.gms.internal.ads;

public class z42 {
    public final Object a;
    public final n82 b;

    private z42(n82 keyset) {
        this.a = keyset;
        this.b = keyset;
    }

    public static z42 a(n82 keyset) {
        return new z42(keyset);
    }
}
