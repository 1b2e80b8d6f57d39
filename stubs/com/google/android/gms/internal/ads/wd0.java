// Stand-in for a Google Mobile Ads SDK component part (minified wd0), used only as a type here.
package com.google.android.gms.internal.ads;

public class wd0 {
}
