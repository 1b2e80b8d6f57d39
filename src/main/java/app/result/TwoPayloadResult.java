/*
 * Carries a version and two payloads of different types, written to a Parcel as a header-framed
 * object and read back through TwoPayloadResultCreator.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultPayload;
import parcelutil.ParcelWriter;
import payload.ResponsePayload;
import safeparcel.ParcelableBase;

public final class TwoPayloadResult extends ParcelableBase {
    public static final Parcelable.Creator<TwoPayloadResult> CREATOR = new TwoPayloadResultCreator();
    public final int version;
    public final ResultPayload payloadA;
    public final ResponsePayload payloadB;

    public TwoPayloadResult(int version, ResultPayload payloadA, ResponsePayload payloadB) {
        this.version = version;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // Write order and ids are version as 1 with a 4-byte int, payloadA as 2 and payloadB as 3;
        // a reader matches fields by these ids.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeParcelable(dest, 2, payloadA, flags);
        ParcelWriter.writeParcelable(dest, 3, payloadB, flags);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
