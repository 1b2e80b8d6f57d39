// Stand-in for Play services' SafeParcelWriter: writes SafeParcel field headers (id in the low 16 bits, size above or in the next int).
package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void writeHeader(Parcel p, int id, int size) {
        if (size < 0xFFFF) {
            p.writeInt((size << 16) | id);
        } else {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        }
    }

    /**
     * Null writes nothing in all three writers here; SafeParcelWriter takes a writeNull flag and,
     * when it is set, writes a zero-size header.
     */
    public static void writeString(Parcel p, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            p.writeString(value);
            finishObjectHeader(p, start);
        }
    }

    public static void writeStringList(Parcel p, int id, List<String> value) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            p.writeStringList(value);
            finishObjectHeader(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            value.writeToParcel(p, flags);
            finishObjectHeader(p, start);
        }
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
