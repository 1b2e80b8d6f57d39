// Stand-in for a Google Mobile Ads SDK default helper (minified xd), built with no arguments.
package com.google.android.gms.internal.ads;

public class xd {
}
