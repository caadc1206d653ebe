/*
 * Holds one series list entry and carries it through JSON, via SeriesSerializer, and through
 * Parcels. values() gives the five fields in one order, shared by equals, hashCode and the
 * serializer. seriesId is a nullable Integer, so the Parcel form puts an int flag before it.
 */
package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import parcel.ParcelWriter;

/** One entry of get_series. Kept in hash sets, so equals and hashCode cover every field. */
@Serializable
public final class Series implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            // Reads the flag first: 0 means a null seriesId and no id int follows, while any other
            // value means the next int is the id; the strings then come in writeToParcel order.
            return new Series(in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };
    public final Integer seriesId;
    public final String categoryId;
    public final String name;
    public final String cover;
    public final String rating;

    public Series(Integer seriesId, String categoryId, String name, String cover, String rating) {
        this.seriesId = seriesId;
        this.categoryId = categoryId;
        this.name = name;
        this.cover = cover;
        this.rating = rating;
    }

    /**
     * Builds a fresh array on each call, in the field order the serializer uses.
     */
    private Object[] values() {
        return new Object[]{seriesId, categoryId, name, cover, rating};
    }

    @Override
    public boolean equals(Object other) {
        // Compares element by element with equals, nulls included; for example, rating "8" and
        // "8.0" make two otherwise equal entries unequal.
        return other instanceof Series && Arrays.equals(values(), ((Series) other).values());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal entries hash alike.
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "Series(seriesId=" + seriesId + ", categoryId=" + categoryId + ", name=" + name + ", cover=" + cover + ", rating=" + rating + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both branches must stay in step with createFromParcel, which treats a 0 flag as null and
        // then reads categoryId next.
        if (seriesId != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, seriesId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(categoryId);
        parcel.writeString(name);
        parcel.writeString(cover);
        parcel.writeString(rating);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Series> serializer() {
            return SeriesSerializer.INSTANCE;
        }
    }

    public static final class SeriesSerializer extends FieldsSerializer<Series> {
        public static final SeriesSerializer INSTANCE = new SeriesSerializer();

        private SeriesSerializer() {
            // series_id decodes through IntSerializer and defaults to null when absent; the four
            // string keys default to an empty string.
            super("com.melvetia.xstreamredline.api.model.series.Series", new String[]{"series_id", "category_id", "name", "cover", "rating"},
                    new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                    new Object[]{null, "", "", "", ""});
        }

        @Override
        protected Series create(Object[] v) {
            return new Series((Integer) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4]);
        }

        @Override
        protected Object[] values(Series value) {
            return value.values();
        }
    }
}
