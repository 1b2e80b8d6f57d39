// Stand-in for the Google Mobile Ads rewarded-ad load callback, used only as a type here.
package com.google.android.gms.internal.ads;

public class LoadCallback {
}
