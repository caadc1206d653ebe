package parcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeIntAndInteger(Parcel parcel, int val, Integer c) {
        parcel.writeInt(val);
        parcel.writeInt(c);
    }
}
