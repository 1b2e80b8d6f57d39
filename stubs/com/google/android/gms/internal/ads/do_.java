// Stand-in for a Google Mobile Ads SDK component part (minified do_), built with no arguments.
package com.google.android.gms.internal.ads;

public class do_ {
}
