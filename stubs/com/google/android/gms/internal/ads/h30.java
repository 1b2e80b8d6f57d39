// Stand-in for a Google Mobile Ads SDK internal type (minified h30), used only as a type here.
package com.google.android.gms.internal.ads;

public class h30 extends f30 {
}
