// Stand-in for a Google Mobile Ads SDK component part (minified oh1), used only as a type here.
package com.google.android.gms.internal.ads;

public class oh1 {
}
