// Stand-in for the audio processor interface bundled in the Google Mobile Ads SDK (minified wv0), with its empty buffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface wv0 {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
