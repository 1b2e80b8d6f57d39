/*
 * Checks that each result type's Parcelable writer and its CREATOR agree field for field,
 * including null fields and the status each result reports. It also checks that a reader skips
 * fields it does not know. Every typed case goes through roundTrip, which fails if the reader
 * leaves any written bytes unread.
 */
package app.result;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parcels.ResultPayload;
import parcelutil.ParcelWriter;
import payload.RequestPayload;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultParcelTest {
    /**
     * Writes the value, rewinds to the start and reads it back with the given creator. The size
     * check fails a reader that stops before the end of what was written.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return result;
    }

    @Test
    public void eachResultReadsBackWhatItWrote() {
        IntentResult intent = roundTrip(new IntentResult(2, -1, new Intent("act")), IntentResult.CREATOR);
        assertEquals(2, intent.version);
        assertEquals(-1, intent.resultCode);
        assertEquals("act", intent.data.getAction());
        // A result code of −1 is asserted to give the shared RESULT_CANCELED instance, while the
        // no-argument constructor gives RESULT_SUCCESS.
        assertSame(Status.RESULT_CANCELED, intent.getStatus());
        assertSame(Status.RESULT_SUCCESS, roundTrip(new IntentResult(), IntentResult.CREATOR).getStatus());

        StringListResult list = roundTrip(new StringListResult("n", new ArrayList<>(Arrays.asList("a", "b"))), StringListResult.CREATOR);
        assertEquals("n", list.name);
        assertEquals(Arrays.asList("a", "b"), list.strings);
        // A null name and a null list must read back as a null list rather than an empty one, and
        // such a result reports RESULT_CANCELED.
        StringListResult empty = roundTrip(new StringListResult(null, null), StringListResult.CREATOR);
        assertNull(empty.strings);
        assertSame(Status.RESULT_CANCELED, empty.getStatus());

        ResultWithPayload withPayload = roundTrip(new ResultWithPayload(3, new RequestPayload()), ResultWithPayload.CREATOR);
        assertEquals(3, withPayload.version);
        assertNotNull(withPayload.payload);

        TwoPayloadResult two = roundTrip(new TwoPayloadResult(4, new ResultPayload(), null), TwoPayloadResult.CREATOR);
        assertEquals(4, two.version);
        assertNotNull(two.payloadA);
        assertNull(two.payloadB);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Builds an object by hand, with an unknown string field 9, the known int field 2 and an
        // unknown int field 8. Each int goes under a header that gives its field id and a 4-byte
        // size.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "future field");
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(7);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(99);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        IntentResult result = IntentResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Only field 2 is taken, as resultCode 7. Version keeps its default 0 and data stays null,
        // so fields 9 and 8 were stepped over.
        assertEquals(0, result.version);
        assertEquals(7, result.resultCode);
        assertNull(result.data);
    }
}
