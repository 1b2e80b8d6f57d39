// Stand-in for the Google Mobile Ads SDK's shaded Tink keyset proto (minified n82): keeps the bytes, parses nothing.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class n82 {
    private final byte[] bytes;

    private n82(byte[] bytes) {
        this.bytes = bytes;
    }

    public static n82 z(byte[] bytes, eb2 registry) throws IOException {
        return new n82(bytes.clone());
    }

    public byte[] f() {
        return bytes.clone();
    }
}
