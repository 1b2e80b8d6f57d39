/*
 * Holds a list of strings and a name, parcelled as fields 1 and 2, which StringListCreator reads
 * back.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import parcelutil.ParcelWriter;
import results.StatusResult;
import safeparcel.ParcelableBase;

public final class StringListResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<StringListResult> CREATOR = new StringListCreator();
    public final List<String> strings;
    public final String name;

    public StringListResult(String name, ArrayList<String> strings) {
        this.strings = strings;
        this.name = name;
    }

    @Override
    public final Status getStatus() {
        // The name alone decides the status: a null name reports canceled even when the list has
        // entries.
        return this.name != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field ids must match the ones StringListCreator switches on: 1 for the list and 2 for
        // the name.
        ParcelWriter.writeStringList(dest, 1, strings);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
