/*
 * Rebuilds an IntentResult from a parcel by reading tagged fields until the object's end offset: 1
 * is the version, 2 the resultCode, 3 an Intent, and anything else is skipped.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class IntentResultCreator implements Parcelable.Creator<IntentResult> {
    @Override
    public final IntentResult createFromParcel(Parcel source) {
        int end = ParcelReader.validateObjectHeader(source);
        // Fields absent from the parcel keep these defaults, 0, 0 and null, and a repeated field
        // keeps its last value.
        int version = 0;
        int resultCode = 0;
        Intent data = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The cast keeps the low 16 bits of the header, so a header of 0x00100003 selects
            // field 3.
            char propertyId = (char) header;
            if (propertyId == 1) {
                version = ParcelReader.readInt(source, header);
            } else if (propertyId == 2) {
                resultCode = ParcelReader.readInt(source, header);
            } else if (propertyId == 3) {
                data = ParcelReader.createParcelable(source, header, Intent.CREATOR);
            } else {
                ParcelReader.skipUnknownField(source, header);
            }
        }
        ParcelReader.ensureAtEnd(source, end);
        return new IntentResult(version, resultCode, data);
    }

    @Override
    public final IntentResult[] newArray(int size) {
        return new IntentResult[size];
    }
}
