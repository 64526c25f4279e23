// Stand-in for Play services SafeParcelWriter: each field is a header (id, size) and its value.
package parcelio;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static int beginObject(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObject(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt(size << 16 | id);
    }

    /**
     * A null value writes nothing even when writeNull is set, unlike SafeParcelWriter, which then
     * writes a zero-size header.
     */
    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        if (value != null) {
            int start = beginObject(id, dest);
            dest.writeString(value);
            finishObject(start, dest);
        }
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null) {
            int start = beginObject(id, dest);
            value.writeToParcel(dest, flags);
            finishObject(start, dest);
        }
    }

    public static void writeBinder(Parcel dest, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(id, dest);
            dest.writeStrongBinder(value);
            finishObject(start, dest);
        }
    }
}
