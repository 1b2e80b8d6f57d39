// Stand-in for the speed/pitch (Sonic) audio processor bundled in the Google Mobile Ads SDK (minified gx0): its state fields.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class gx0 implements wv0 {
    public int b;
    public float c;
    public float d;
    public ru0 e;
    public ru0 f;
    public ru0 g;
    public ru0 h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
