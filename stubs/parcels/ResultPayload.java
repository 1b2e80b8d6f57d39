// Stand-in for a Play services SafeParcelable payload (ResultPayload): an empty SafeParcel object.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class ResultPayload extends ParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new Parcelable.Creator<ResultPayload>() {
        @Override
        public ResultPayload createFromParcel(Parcel source) {
            int end = ParcelReader.validateObjectHeader(source);
            while (source.dataPosition() < end) {
                ParcelReader.skipUnknownField(source, source.readInt());
            }
            ParcelReader.ensureAtEnd(source, end);
            return new ResultPayload();
        }

        @Override
        public ResultPayload[] newArray(int size) {
            return new ResultPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest, 20293));
    }
}
