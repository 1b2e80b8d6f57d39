// Stand-in for a Google Mobile Ads SDK component part (minified io0), used only as a type here.
package com.google.android.gms.internal.ads;

public class io0 {
}
