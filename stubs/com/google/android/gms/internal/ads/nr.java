// Stand-in for a Google Mobile Ads SDK internal type (minified nr), the source handed to `or`.
package com.google.android.gms.internal.ads;

public class nr {
}
