// Stand-in for the Google Mobile Ads SDK's shaded Tink EngineWrapper (minified w92): b() gets an engine by algorithm and provider.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface w92 {
    Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
