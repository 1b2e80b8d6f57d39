// Stand-in for a Google Mobile Ads SDK component part (minified l0), built with no arguments.
package com.google.android.gms.internal.ads;

public class l0_2 {
}
