/*
 * Carries a series playback position and serialises it through Android Parcels. It has five
 * identifying fields fixed at construction, plus position and totalTime, which can be reassigned.
 * writeToParcel emits each of the seven nullable fields as a presence int followed by its value,
 * and SeriesPositionCreator reads them back in the same sequence to rebuild the object. equals and
 * hashCode compare all seven fields, including the two mutable ones.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelWriter;

public final class SeriesPosition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeriesPositionCreator();
    /**
     * These identity fields are final; only position and totalTime can change after construction.
     */
    public final Long uid;
    public final Long portalUid;
    public final Integer seriesId;
    public final Integer seasonId;
    public final Integer episodeId;
    /**
     * This field is mutable and part of equals and hashCode. Changing it on an instance held in a
     * HashSet, or used as a HashMap key, leaves that instance filed under its old hash.
     */
    public Integer position;
    public Integer totalTime;

    public SeriesPosition(Long uid, Long portalUid, Integer seriesId, Integer seasonId, Integer episodeId, Integer position, Integer totalTime) {
        this.uid = uid;
        this.portalUid = portalUid;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.position = position;
        this.totalTime = totalTime;
    }

    /**
     * 0 declares that the parcel carries no file descriptors needing special handling.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long uid = this.uid;
        // A present value writes flag 1 then the long; a null writes flag 0 alone. The reader
        // checks the flag before deciding whether to read a long.
        if (uid != null) {
            parcel.writeInt(1);
            parcel.writeLong(uid.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long portalUid = this.portalUid;
        if (portalUid != null) {
            parcel.writeInt(1);
            parcel.writeLong(portalUid.longValue());
        } else {
            parcel.writeInt(0);
        }
        Integer seriesId = this.seriesId;
        if (seriesId != null) {
            // The creator expects a flag int followed by the int value here, so this call has to
            // write both.
            ParcelWriter.writeIntAndInteger(parcel, 1, seriesId);
        } else {
            parcel.writeInt(0);
        }
        Integer seasonId = this.seasonId;
        if (seasonId != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, seasonId);
        } else {
            parcel.writeInt(0);
        }
        Integer episodeId = this.episodeId;
        if (episodeId != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, episodeId);
        } else {
            parcel.writeInt(0);
        }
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

    public static final class SeriesPositionCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so the seven flag/value pairs are consumed in
            // write order. Example: a null uid reads just int 0, and a present portalUid then
            // reads int 1 followed by a long.
            return new SeriesPosition(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        public Object[] newArray(int size) {
            // Parcelable.Creator requires this for unparcelling arrays; the elements start as
            // null.
            return new SeriesPosition[size];
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SeriesPosition) && Intrinsics.areEqual(this.uid, ((SeriesPosition) obj).uid) && Intrinsics.areEqual(this.portalUid, ((SeriesPosition) obj).portalUid) && Intrinsics.areEqual(this.seriesId, ((SeriesPosition) obj).seriesId) && Intrinsics.areEqual(this.seasonId, ((SeriesPosition) obj).seasonId) && Intrinsics.areEqual(this.episodeId, ((SeriesPosition) obj).episodeId) && Intrinsics.areEqual(this.position, ((SeriesPosition) obj).position) && Intrinsics.areEqual(this.totalTime, ((SeriesPosition) obj).totalTime);
    }

    public int hashCode() {
        Long uid = this.uid;
        int totalTimeHash = 0;
        // Folds the seven fields as h = h*31 + fieldHash, with nulls adding 0, so an instance with
        // every field null hashes to 0.
        int afterUid = (uid != null ? uid.hashCode() : 0) * 31;
        Long portalUid = this.portalUid;
        int afterPortalUid = (afterUid + (portalUid != null ? portalUid.hashCode() : 0)) * 31;
        Integer seriesId = this.seriesId;
        int afterSeriesId = (afterPortalUid + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        Integer seasonId = this.seasonId;
        int afterSeasonId = (afterSeriesId + (seasonId != null ? seasonId.hashCode() : 0)) * 31;
        Integer episodeId = this.episodeId;
        int afterEpisodeId = (afterSeasonId + (episodeId != null ? episodeId.hashCode() : 0)) * 31;
        Integer position = this.position;
        int afterPosition = (afterEpisodeId + (position != null ? position.hashCode() : 0)) * 31;
        Integer totalTime = this.totalTime;
        if (totalTime != null) {
            totalTimeHash = totalTime.hashCode();
        }
        return afterPosition + totalTimeHash;
    }

    public String toString() {
        // The text labels the totalTime field as total_time.
        return "SeriesPosition(uid=" + this.uid + ", portalUid=" + this.portalUid + ", seriesId=" + this.seriesId + ", seasonId=" + this.seasonId + ", episodeId=" + this.episodeId + ", position=" + this.position + ", total_time=" + this.totalTime + ")";
    }
}
