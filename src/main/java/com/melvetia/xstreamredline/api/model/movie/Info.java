/*
 * Holds five text details of a movie and moves them both through JSON, via InfoSerializer, and
 * through Android Parcels. values() fixes the order genre, director, description, year, cast, and
 * writeToParcel, CREATOR and the serializer all rely on that order.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/** The "info" object of get_vod_info, with the details FragmentVodInfoBinding shows. */
@Serializable
public final class Info implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes; Java evaluates arguments left to right, so
            // the first readString becomes genre and the fifth becomes cast.
            return new Info(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
    public final String genre;
    public final String director;
    public final String description;
    public final String year;
    public final String cast;

    public Info(String genre, String director, String description, String year, String cast) {
        this.genre = genre;
        this.director = director;
        this.description = description;
        this.year = year;
        this.cast = cast;
    }

    /**
     * The one place that fixes field order; it builds a new array on each call, so callers may
     * alter it freely.
     */
    private String[] values() {
        return new String[]{genre, director, description, year, cast};
    }

    @Override
    public String toString() {
        return "Info(genre=" + genre + ", director=" + director + ", description=" + description + ", year=" + year + ", cast=" + cast + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so a null field comes back as null from CREATOR.
        for (String value : values()) {
            parcel.writeString(value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Info> serializer() {
            return InfoSerializer.INSTANCE;
        }
    }

    public static final class InfoSerializer extends FieldsSerializer<Info> {
        /**
         * Declared before INSTANCE so it is already set when the INSTANCE constructor reads it; in
         * the other order the serializer array would hold nulls.
         */
        private static final KSerializer<String> STRING = StringSerializer.INSTANCE;
        public static final InfoSerializer INSTANCE = new InfoSerializer();

        private InfoSerializer() {
            // Every key defaults to an empty string when it is missing from the input.
            super("com.melvetia.xstreamredline.api.model.movie.Info", new String[]{"genre", "director", "description", "year", "cast"},
                    new KSerializer[]{STRING, STRING, STRING, STRING, STRING}, new Object[]{"", "", "", "", ""});
        }

        @Override
        protected Info create(Object[] v) {
            return new Info((String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4]);
        }

        @Override
        protected Object[] values(Info value) {
            return value.values();
        }
    }
}
