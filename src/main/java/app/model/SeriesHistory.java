/*
 * Holds one series history record and moves it across Android Parcels: writeToParcel flattens the
 * five fields in a fixed order, and the static CREATOR rebuilds an instance by reading them back
 * in that same order. Each nullable number is framed by a leading int flag (1 present, 0 absent)
 * before its value, while the two strings go through writeString, which encodes null itself.
 * equals, hashCode and toString all cover every field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelWriter;

public final class SeriesHistory implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new SeriesHistoryCreator();
    public Long uid;
    public Long userId;
    public Integer seriesId;
    public String seasonNumber;
    public String episodeNumber;

    public SeriesHistory(Long uid, Long userId, Integer seriesId, String seasonNumber, String episodeNumber) {
        this.uid = uid;
        this.userId = userId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long uid = this.uid;
        // Example: uid 5 and userId null write int 1, then long 5, then int 0 with no long after
        // it.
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
        Integer seriesId = this.seriesId;
        if (seriesId != null) {
            // The creator reads a flag int and then the int value at this point, so this call has
            // to write both, in that order.
            ParcelWriter.writeIntAndInteger(parcel, 1, seriesId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.seasonNumber);
        parcel.writeString(this.episodeNumber);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual counts two nulls as equal, so records with the same missing fields
        // still match.
        return (obj instanceof SeriesHistory) && Intrinsics.areEqual(this.uid, ((SeriesHistory) obj).uid) && Intrinsics.areEqual(this.userId, ((SeriesHistory) obj).userId) && Intrinsics.areEqual(this.seriesId, ((SeriesHistory) obj).seriesId) && Intrinsics.areEqual(this.seasonNumber, ((SeriesHistory) obj).seasonNumber) && Intrinsics.areEqual(this.episodeNumber, ((SeriesHistory) obj).episodeNumber);
    }

    public int hashCode() {
        Long uid = this.uid;
        int episodeNumberHash = 0;
        // Each step multiplies the running total by 31 before the next field's hash is added, and
        // null adds 0. Example: uid 1 with every other field null gives 31, then 961, 29791,
        // 923521, plus 0 for episodeNumber.
        int afterUid = (uid != null ? uid.hashCode() : 0) * 31;
        Long userId = this.userId;
        int afterUserId = (afterUid + (userId != null ? userId.hashCode() : 0)) * 31;
        Integer seriesId = this.seriesId;
        int afterSeriesId = (afterUserId + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        String seasonNumber = this.seasonNumber;
        int afterSeasonNumber = (afterSeriesId + (seasonNumber != null ? seasonNumber.hashCode() : 0)) * 31;
        String episodeNumber = this.episodeNumber;
        if (episodeNumber != null) {
            episodeNumberHash = episodeNumber.hashCode();
        }
        return afterSeasonNumber + episodeNumberHash;
    }

    public String toString() {
        return "SeriesHistory(uid=" + this.uid + ", userId=" + this.userId + ", seriesId=" + this.seriesId + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ")";
    }

    public static final class SeriesHistoryCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates these arguments left to right, so the reads follow the write order of
            // writeToParcel. Reordering either side misaligns every field after the change.
            return new SeriesHistory(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return new SeriesHistory[size];
        }
    }
}
