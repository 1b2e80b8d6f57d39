// Stand-in for a Google Mobile Ads SDK boolean flag (minified wp); the flag a is off.
package com.google.android.gms.internal.ads;

public class wp {
    public static final wp a = new wp();

    public Object d() {
        return Boolean.FALSE;
    }
}
