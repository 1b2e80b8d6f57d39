// Stand-in for the Google Mobile Ads SDK's parcel helper (minified hi): e() writes a presence flag for the value.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class hi {
    public static void e(Parcel parcel, n40 value) {
        parcel.writeInt(value == null ? 0 : 1);
    }
}
