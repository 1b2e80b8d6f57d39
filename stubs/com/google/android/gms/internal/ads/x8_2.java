// Stand-in for a Google Mobile Ads SDK internal type (minified x8), handed to el2.b.
package com.google.android.gms.internal.ads;

public class x8_2 {
}
