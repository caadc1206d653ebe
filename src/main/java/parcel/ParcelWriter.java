/*
 * Writes a flag int and then the unboxed value, so value must be non-null.
 */
package parcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeIntAndInteger(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
