// Stand-in for the audio format value of the Google Mobile Ads SDK's audio processors (minified ru0); e is "not set".
package com.google.android.gms.internal.ads;

public class ru0 {
    public static final ru0 e = new ru0();
}
