// Stand-in for the Google Mobile Ads SDK's binder proxy base (minified fi): W() obtains a parcel, q0 sends it (here: recycles it).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class fi {
    public Parcel W() {
        return Parcel.obtain();
    }

    public void q0(Parcel data, int code) {
        data.recycle();
    }
}
