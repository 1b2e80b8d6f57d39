// Stand-in for a Google Mobile Ads SDK internal type (minified bl0), used only as a type here.
package com.google.android.gms.internal.ads;

public class bl0 {
}
