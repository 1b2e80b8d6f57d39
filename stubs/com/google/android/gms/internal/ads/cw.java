// Stand-in for a Google Mobile Ads SDK internal type (minified cw), used only as a type here.
package com.google.android.gms.internal.ads;

public class cw {
}
