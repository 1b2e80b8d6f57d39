// Stand-in for a Google Mobile Ads SDK internal type (minified h40), used only as a type here.
package com.google.android.gms.internal.ads;

public class h40 extends fi {
}
