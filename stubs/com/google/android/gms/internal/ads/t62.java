// Stand-in for the Google Mobile Ads SDK's shaded Tink `Prf` interface (minified t62).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface t62 {
    byte[] a(int outputLength, byte[] data) throws GeneralSecurityException;
}
