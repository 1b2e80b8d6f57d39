/*
 * Holds a version, a result code and an optional Intent, written to a Parcel as a header-framed
 * object with field ids 1 to 3 and read back through IntentResultCreator. getStatus turns the code
 * into a Status.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcelutil.ParcelWriter;
import results.StatusResult;
import safeparcel.ParcelableBase;

public final class IntentResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
    public final int version;
    public final int resultCode;
    public final Intent data;

    public IntentResult() {
        // Defaults to version 2, code 0 and no Intent, which getStatus reports as success.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only 0 counts as success; any other code, such as 1 or -1, maps to RESULT_CANCELED.
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(resultCode);
        ParcelWriter.writeParcelable(dest, 3, data, flags);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public IntentResult(int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }
}
