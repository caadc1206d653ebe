/*
 * Carries a series' info and its episodes through two paths. One path is kotlinx.serialization,
 * through the single SeriesDetailSerializer that Companion.serializer returns. The other is
 * Android parcels, through CREATOR and writeToParcel. The serializer maps the two fields to and
 * from a positional array in the fixed order info, episodes. The parcel form puts an int flag
 * before each field, so either field may be null and still round-trip.
 */
package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/** The answer of get_series_info: the series info and its episodes by season. */
@Serializable
public final class SeriesDetail implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<SeriesDetail> CREATOR = new Parcelable.Creator<SeriesDetail>() {
        @Override
        public SeriesDetail createFromParcel(Parcel in) {
            // Reads the flags in the same order writeToParcel writes them. A flag of 0 yields null
            // without reading any field data, and any other value reads the nested object.
            return new SeriesDetail(in.readInt() != 0 ? (Info) Info.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (Episodes) Episodes.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public SeriesDetail[] newArray(int size) {
            return new SeriesDetail[size];
        }
    };
    public final Info info;
    public final Episodes episodes;

    public SeriesDetail(Info info, Episodes episodes) {
        this.info = info;
        this.episodes = episodes;
    }

    @Override
    public String toString() {
        return "SeriesDetail(info=" + info + ", episodes=" + episodes + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes 1 followed by the field, or 0 alone for null. Changing this order, or adding a
        // field, requires the same change in createFromParcel.
        for (Parcelable value : new Parcelable[]{info, episodes}) {
            parcel.writeInt(value != null ? 1 : 0);
            if (value != null) {
                value.writeToParcel(parcel, 0);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SeriesDetail> serializer() {
            return SeriesDetailSerializer.INSTANCE;
        }
    }

    public static final class SeriesDetailSerializer extends FieldsSerializer<SeriesDetail> {
        public static final SeriesDetailSerializer INSTANCE = new SeriesDetailSerializer();

        private SeriesDetailSerializer() {
            // The names array and the serializer array are matched by index, so slot 0 is info and
            // slot 1 is episodes, here and in create and values.
            super("com.melvetia.xstreamredline.api.model.series.SeriesDetail", new String[]{"info", "episodes"},
                    new KSerializer[]{Info.InfoSerializer.INSTANCE, Episodes.EpisodesSerializer.INSTANCE}, new Object[2]);
        }

        @Override
        protected SeriesDetail create(Object[] v) {
            return new SeriesDetail((Info) v[0], (Episodes) v[1]);
        }

        @Override
        protected Object[] values(SeriesDetail value) {
            return new Object[]{value.info, value.episodes};
        }
    }
}
