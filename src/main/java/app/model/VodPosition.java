/*
 * Records a playback position keyed by a string vodId and round-trips it through Android Parcels.
 * The two Long ids and the two Integer timing fields are each written as a presence flag plus a
 * value. vodId is written directly between them, and the creator reads back in the same
 * interleaved order. All five fields are public and mutable, and equals, hashCode and toString
 * cover every one of them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelWriter;

public final class VodPosition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VodPositionCreator();
    public Long uid;
    public Long userId;
    /**
     * This id is a String, unlike the numeric ids, so writeString parcels it and no presence flag
     * is needed.
     */
    public String vodId;
    public Integer position;
    public Integer totalTime;

    public VodPosition(Long uid, Long userId, String vodId, Integer position, Integer totalTime) {
        this.uid = uid;
        this.userId = userId;
        this.vodId = vodId;
        this.position = position;
        this.totalTime = totalTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long uid = this.uid;
        if (uid != null) {
            parcel.writeInt(1);
            parcel.writeLong(uid.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long userId = this.userId;
        if (userId != null) {
            parcel.writeInt(1);
            parcel.writeLong(userId.longValue());
        } else {
            parcel.writeInt(0);
        }
        // It is written between userId and position, and createFromParcel reads the string at the
        // same point. Moving it here or there breaks the decoding of every later field.
        parcel.writeString(this.vodId);
        Integer position = this.position;
        if (position != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, position);
        } else {
            parcel.writeInt(0);
        }
        Integer totalTime = this.totalTime;
        if (totalTime != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, totalTime);
        } else {
            parcel.writeInt(0);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VodPosition) && Intrinsics.areEqual(this.uid, ((VodPosition) obj).uid) && Intrinsics.areEqual(this.userId, ((VodPosition) obj).userId) && Intrinsics.areEqual(this.vodId, ((VodPosition) obj).vodId) && Intrinsics.areEqual(this.position, ((VodPosition) obj).position) && Intrinsics.areEqual(this.totalTime, ((VodPosition) obj).totalTime);
    }

    public int hashCode() {
        Long uid = this.uid;
        int totalTimeHash = 0;
        // Worked example: uid 2, userId 3 and the rest null give 2*31 = 62, then (62+3)*31 = 2015,
        // then 62465, then 1936415, plus 0 for totalTime.
        int afterUid = (uid != null ? uid.hashCode() : 0) * 31;
        Long userId = this.userId;
        int afterUserId = (afterUid + (userId != null ? userId.hashCode() : 0)) * 31;
        String vodId = this.vodId;
        int afterVodId = (afterUserId + (vodId != null ? vodId.hashCode() : 0)) * 31;
        Integer position = this.position;
        int afterPosition = (afterVodId + (position != null ? position.hashCode() : 0)) * 31;
        Integer totalTime = this.totalTime;
        if (totalTime != null) {
            totalTimeHash = totalTime.hashCode();
        }
        return afterPosition + totalTimeHash;
    }

    public String toString() {
        return "VodPosition(uid=" + this.uid + ", userId=" + this.userId + ", vodId=" + this.vodId + ", position=" + this.position + ", total_time=" + this.totalTime + ")";
    }

    public static final class VodPositionCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads in writeToParcel's order: flag/long, flag/long, string, flag/int, flag/int. A
            // flag of 0 yields null and skips the value read.
            return new VodPosition(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        public Object[] newArray(int size) {
            return new VodPosition[size];
        }
    }
}
