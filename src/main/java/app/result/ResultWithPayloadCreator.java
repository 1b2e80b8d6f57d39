/*
 * Rebuilds a ResultWithPayload from a parcel: tagged fields are read until the end offset, id 1 as
 * the version and id 2 as a RequestPayload, with other ids skipped so extra fields do not stop the
 * read.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import payload.RequestPayload;
import safeparcel.ParcelReader;

public final class ResultWithPayloadCreator implements Parcelable.Creator<ResultWithPayload> {
    @Override
    public final ResultWithPayload createFromParcel(Parcel source) {
        int end = ParcelReader.validateObjectHeader(source);
        // A parcel without field 2 gives a null payload, and one without field 1 gives version 0.
        int version = 0;
        RequestPayload payload = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            char propertyId = (char) header;
            if (propertyId == 1) {
                version = ParcelReader.readInt(source, header);
            } else if (propertyId == 2) {
                payload = ParcelReader.createParcelable(source, header, RequestPayload.CREATOR);
            } else {
                ParcelReader.skipUnknownField(source, header);
            }
        }
        ParcelReader.ensureAtEnd(source, end);
        return new ResultWithPayload(version, payload);
    }

    @Override
    public final ResultWithPayload[] newArray(int size) {
        return new ResultWithPayload[size];
    }
}
