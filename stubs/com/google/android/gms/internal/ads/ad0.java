// Stand-in for a Google Mobile Ads SDK internal type (minified ad0), used only as a type here.
package com.google.android.gms.internal.ads;

public class ad0 {
}
