/*
 * Rebuilds a StringListResult from a Parcel by reading tagged fields until the end offset given by
 * the object header.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class StringListCreator implements Parcelable.Creator<StringListResult> {
    @Override
    public final StringListResult createFromParcel(Parcel source) {
        int end = ParcelReader.validateObjectHeader(source);
        ArrayList strings = null;
        String name = null;
        // Fields may come in any order; id 1 fills the list, id 2 the name, and any other id, such
        // as 3, is skipped, so a missing field leaves its value null.
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // the low 16 bits of the header hold the field id
            char propertyId = (char) header;
            if (propertyId == 1) {
                strings = ParcelReader.createStringList(source, header);
            } else if (propertyId != 2) {
                ParcelReader.skipUnknownField(source, header);
            } else {
                name = ParcelReader.createString(source, header);
            }
        }
        // Checks that the read position landed exactly on end before building the result.
        ParcelReader.ensureAtEnd(source, end);
        return new StringListResult(name, strings);
    }

    @Override
    public final StringListResult[] newArray(int size) {
        return new StringListResult[size];
    }
}
