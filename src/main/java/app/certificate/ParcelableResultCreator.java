/*
 * Rebuilds a ParcelableResult from a parcel. It reads int field headers until the parcel position
 * reaches the end offset from x4.b_2.l. Field id 1 fills a string, 2 an IBinder, and 3 and 4 two
 * booleans. Absent fields keep null or false. Other ids are passed to x4.b_2.k, and x4.b_2.e is
 * called with the end offset afterwards.
 */
package app.certificate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int l = x4.b_2.l(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < l) {
            int k = parcel.readInt();
            // the field id is kept in the low 16 bits of the field header
            switch (65535 & k) {
                case 1:
                    str = x4.b_2.c(parcel, k);
                    break;
                case 2:
                    iBinder = x4.b_2.g(parcel, k);
                    break;
                case 3:
                    z = x4.b_2.f(parcel, k);
                    break;
                case 4:
                    z2 = x4.b_2.f(parcel, k);
                    break;
                default:
                    x4.b_2.k(parcel, k);
                    break;
            }
        }
        x4.b_2.e(parcel, l);
        return new ParcelableResult(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
