/*
 * Pairs a version number with a RequestPayload and writes both to a Parcel as a header-framed
 * object, read back through ResultWithPayloadCreator.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import payload.RequestPayload;
import safeparcel.ParcelableBase;

public final class ResultWithPayload extends ParcelableBase {
    public static final Parcelable.Creator<ResultWithPayload> CREATOR = new ResultWithPayloadCreator();
    public final int version;
    public final RequestPayload payload;

    public ResultWithPayload(int version, RequestPayload payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // The size 4 in the header matches the single int written next; the payload follows as
        // field 2, and these ids must stay in step with the reader.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
