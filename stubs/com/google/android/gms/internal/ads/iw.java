// Stand-in for the Google Mobile Ads SDK's shaded Tink `Bytes.xor` (minified iw), arguments in the SDK's order.
package com.google.android.gms.internal.ads;

public final class iw {
    public static byte[] x(int offA, int offB, int len, byte[] a, byte[] b) {
        if (len < 0 || offA < 0 || offB < 0 || a.length - len < offA || b.length - len < offB) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (a[offA + i] ^ b[offB + i]);
        }
        return result;
    }
}
