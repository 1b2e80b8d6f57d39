// Stand-in for a Play services SafeParcelable payload (RequestPayload): an empty SafeParcel object.
package payload;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class RequestPayload extends ParcelableBase {
    public static final Parcelable.Creator<RequestPayload> CREATOR = new Parcelable.Creator<RequestPayload>() {
        @Override
        public RequestPayload createFromParcel(Parcel source) {
            int end = ParcelReader.validateObjectHeader(source);
            while (source.dataPosition() < end) {
                ParcelReader.skipUnknownField(source, source.readInt());
            }
            ParcelReader.ensureAtEnd(source, end);
            return new RequestPayload();
        }

        @Override
        public RequestPayload[] newArray(int size) {
            return new RequestPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest, 20293));
    }
}
