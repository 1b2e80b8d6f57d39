// Stand-in for the Google Mobile Ads SDK's shaded Tink key object (minified p02), used only as a type here.
package com.google.android.gms.internal.ads;

public class p02 {
}
