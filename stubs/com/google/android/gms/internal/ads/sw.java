// Stand-in for the Google Mobile Ads SDK's JavaScript engine manager (minified sw): lock, tracker, current engine, state.
package com.google.android.gms.internal.ads;

public class sw {
    public final Object a = new Object();
    public nm1 e;
    public rw f;
    public int g;
}
