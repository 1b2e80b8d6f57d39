// Stand-in for a Play services SafeParcelable payload (ResponsePayload): an empty SafeParcel object.
package payload;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class ResponsePayload extends ParcelableBase {
    public static final Parcelable.Creator<ResponsePayload> CREATOR = new Parcelable.Creator<ResponsePayload>() {
        @Override
        public ResponsePayload createFromParcel(Parcel source) {
            int end = ParcelReader.validateObjectHeader(source);
            while (source.dataPosition() < end) {
                ParcelReader.skipUnknownField(source, source.readInt());
            }
            ParcelReader.ensureAtEnd(source, end);
            return new ResponsePayload();
        }

        @Override
        public ResponsePayload[] newArray(int size) {
            return new ResponsePayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest, 20293));
    }
}
