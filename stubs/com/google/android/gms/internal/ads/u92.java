// Stand-in for the Google Mobile Ads SDK's shaded Tink `EngineFactory.CIPHER` (minified u92): m(name) gives a JCE Cipher.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class u92 {
    public static final u92 b = new u92();
    public final u92 a = this;

    public Object m(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
