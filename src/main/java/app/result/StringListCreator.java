package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class StringListCreator implements Parcelable.Creator<StringListResult> {
    @Override
    public final StringListResult createFromParcel(Parcel source) {
        // The returned value is the end position of this object; fields are read until it is
        // reached.
        int validateObjectHeader = ParcelReader.validateObjectHeader(source);
        ArrayList arrayList = null;
        String localId = null;
        while (source.dataPosition() < validateObjectHeader) {
            int header = source.readInt();
            // the low 16 bits of the header hold the field id
            char propertyId = (char) header;
            if (propertyId == 1) {
                arrayList = ParcelReader.createStringList(source, header);
            } else if (propertyId != 2) {
                // Unknown ids are skipped, so parcels with extra fields still read. If an id
                // repeats, the last value wins.
                ParcelReader.skipUnknownField(source, header);
            } else {
                localId = ParcelReader.createString(source, header);
            }
        }
        ParcelReader.ensureAtEnd(source, validateObjectHeader);
        // The constructor takes the name first, then the list.
        return new StringListResult(localId, arrayList);
    }

    @Override
    public final StringListResult[] newArray(int size) {
        return new StringListResult[size];
    }
}
