// Stand-in for the Google Mobile Ads SDK's shaded Tink MutableSerializationRegistry (minified l42): no parsers or serializers.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public class l42 {
    public static final l42 b = new l42();
    public final AtomicReference<i52> a = new AtomicReference<>(new i52());

    public e02 c(z42 serialization) throws GeneralSecurityException {
        return new b42(serialization);
    }

    public Object d(p02 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + key);
    }
}
