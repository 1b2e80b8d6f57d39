// Stand-in for a Google Mobile Ads SDK default helper, built with no arguments (minified xd), used only as a type here.
package com.google.android.gms.internal.ads;

public class xd {
}
