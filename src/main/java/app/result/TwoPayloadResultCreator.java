/*
 * Rebuilds a TwoPayloadResult from tagged parcel fields read up to the end offset: 1 is the
 * version, 2 a ResultPayload, 3 a ResponsePayload, and other ids are skipped.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultPayload;
import payload.ResponsePayload;
import safeparcel.ParcelReader;

public final class TwoPayloadResultCreator implements Parcelable.Creator<TwoPayloadResult> {
    @Override
    public final TwoPayloadResult createFromParcel(Parcel source) {
        int end = ParcelReader.validateObjectHeader(source);
        int version = 0;
        ResultPayload payloadA = null;
        ResponsePayload payloadB = null;
        // Fields may come in any order, since each header picks its own branch; a field that
        // appears twice keeps the later value.
        while (source.dataPosition() < end) {
            int header = source.readInt();
            char propertyId = (char) header;
            if (propertyId == 1) {
                version = ParcelReader.readInt(source, header);
            } else if (propertyId == 2) {
                payloadA = ParcelReader.createParcelable(source, header, ResultPayload.CREATOR);
            } else if (propertyId == 3) {
                payloadB = ParcelReader.createParcelable(source, header, ResponsePayload.CREATOR);
            } else {
                ParcelReader.skipUnknownField(source, header);
            }
        }
        ParcelReader.ensureAtEnd(source, end);
        // Either payload is null when its field was absent.
        return new TwoPayloadResult(version, payloadA, payloadB);
    }

    @Override
    public final TwoPayloadResult[] newArray(int size) {
        return new TwoPayloadResult[size];
    }
}
