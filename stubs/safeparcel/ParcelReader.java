// Stand-in for Play services' SafeParcelReader: reads the fields ParcelWriter writes; a malformed parcel raises ParseException.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    public static final class ParseException extends RuntimeException {
        /**
         * This exception takes only a message, while the Play services ParseException also takes
         * the Parcel and appends its current position and size to the message.
         */
        public ParseException(String message) {
            super(message);
        }
    }

    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
    }

    public static int validateObjectHeader(Parcel p) {
        int header = p.readInt();
        int size = size(p, header);
        int start = p.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String createString(Parcel p, int header) {
        int size = size(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = p.readString();
        p.setDataPosition(pos + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel p, int header) {
        int size = size(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = p.createStringArrayList();
        p.setDataPosition(pos + size);
        return value;
    }

    public static <T> T createParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(p);
        p.setDataPosition(pos + size);
        return value;
    }

    public static int readInt(Parcel p, int header) {
        int size = size(p, header);
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return p.readInt();
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }
}
