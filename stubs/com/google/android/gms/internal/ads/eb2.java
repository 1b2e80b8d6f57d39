// Stand-in for the Google Mobile Ads SDK's shaded protobuf extension registry (minified eb2).
package com.google.android.gms.internal.ads;

public class eb2 {
    public static final eb2 c = new eb2();
}
