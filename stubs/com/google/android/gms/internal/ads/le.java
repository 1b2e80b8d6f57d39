// Stand-in for a Google Mobile Ads SDK signal value (minified le), used only as a type here.
package com.google.android.gms.internal.ads;

public class le {
}
