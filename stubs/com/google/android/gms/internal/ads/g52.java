// Stand-in for the Google Mobile Ads SDK's shaded Tink parser key (minified g52): a serialization class and an id.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class g52 {
    public final Class<?> a;
    public final Object b;

    public g52(Class<?> serializationClass, Object id) {
        this.a = serializationClass;
        this.b = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g52 && ((g52) o).a == a && Objects.equals(((g52) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
