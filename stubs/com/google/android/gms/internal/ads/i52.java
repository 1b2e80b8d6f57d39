// Stand-in for the Google Mobile Ads SDK's shaded Tink parser registry (minified i52): d maps parser keys, empty here.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class i52 {
    public final Map<Object, Object> d = new HashMap<>();
}
