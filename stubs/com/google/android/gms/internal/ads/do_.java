// Stand-in for a Google Mobile Ads SDK component part, built with no arguments (minified do_), used only as a type here.
package com.google.android.gms.internal.ads;

public class do_ {
}
