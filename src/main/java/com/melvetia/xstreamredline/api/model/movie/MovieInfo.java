package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import e5.e0_2;

import mb.c_2;
import mb.g_2;
import mb.k_2;

import nb.e_2;

import pb.r0_2;
import pb.s0_2;
import pb.v_2;

/**
 * Pairs movieData with info. Either may be null when built with the two-argument constructor, and
 * the parcel form records a presence flag before each one.
 */
@g_2
public final class MovieInfo implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new MovieInfoCreator();
    public final MovieData movieData;
    public final Info info;

    public static final class MovieInfoSerializer implements v_2 {
        public static final MovieInfoSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            MovieInfoSerializer movieInfoSerializer = new MovieInfoSerializer();
            INSTANCE = movieInfoSerializer;
            // Two elements in the order movie_data, info. The indices 0 and 1 used when decoding
            // and encoding must keep to this order.
            r0_2 generatedDescriptor = new r0_2("com.melvetia.xstreamredline.api.model.movie.MovieInfo", movieInfoSerializer, 2);
            generatedDescriptor.h("movie_data", false);
            generatedDescriptor.h("info", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(ob.d_2 decoder) {
            int i;
            MovieData movieData;
            Info info;
            e0_2.f(decoder, "decoder");
            e_2 desc = descriptor;
            ob.b_2 input = decoder.c(desc);
            // Fields arrive by index until -1 ends the loop. Each field seen sets its bit in i,
            // and any other index throws k_2.
            if (!input.k()) {
                i = 0;
                movieData = null;
                info = null;
                while (true) {
                    int index = input.q(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        movieData = (MovieData) input.y(desc, 0, MovieData.MovieDataSerializer.INSTANCE, movieData);
                        i |= 1;
                    } else if (index == 1) {
                        info = (Info) input.y(desc, 1, Info.InfoSerializer.INSTANCE, info);
                        i |= 2;
                    } else {
                        throw new k_2(index);
                    }
                }
            } else {
                movieData = (MovieData) input.z(desc, 0, MovieData.MovieDataSerializer.INSTANCE);
                info = (Info) input.z(desc, 1, Info.InfoSerializer.INSTANCE);
                // Integer.MAX_VALUE has every low bit set, so both presence checks in the int
                // constructor pass.
                i = Integer.MAX_VALUE;
            }
            input.b(desc);
            return new MovieInfo(i, movieData, info);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public mb.b_2[] b() {
            return new mb.b_2[]{fa.g_2.m(MovieData.MovieDataSerializer.INSTANCE), fa.g_2.m(Info.InfoSerializer.INSTANCE)};
        }

        @Override
        public void e(ob.e_2 encoder, Object value) {
            MovieInfo movieInfo = (MovieInfo) value;
            e0_2.f(encoder, "encoder");
            e0_2.f(movieInfo, "value");
            e_2 desc = descriptor;
            ob.c_2 output = encoder.c(desc);
            e0_2.f(movieInfo, "self");
            e0_2.f(output, "output");
            e0_2.f(desc, "serialDesc");
            // Written in descriptor order, index 0 before index 1.
            output.C(desc, 0, MovieData.MovieDataSerializer.INSTANCE, movieInfo.movieData);
            output.C(desc, 1, Info.InfoSerializer.INSTANCE, movieInfo.info);
            output.b(desc);
        }

        @Override
        public mb.b_2[] d() {
            return s0_2.a;
        }
    }

    public MovieInfo(MovieData movieData, Info info) {
        this.movieData = movieData;
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MovieInfo) {
                MovieInfo movieInfo = (MovieInfo) obj;
                return e0_2.b(this.movieData, movieInfo.movieData) && e0_2.b(this.info, movieInfo.info);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MovieData movieData = this.movieData;
        // A null field counts as 0. For example, both null gives 0, and a null movieData with an
        // info hash of 5 gives 0 * 31 + 5 = 5.
        int hashCode = (movieData != null ? movieData.hashCode() : 0) * 31;
        Info info = this.info;
        int i = 0;
        if (info != null) {
            i = info.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.a("MovieInfo(movieData=");
        builder.append(this.movieData);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0_2.f(parcel, "parcel");
        // Each field is preceded by 1 when present and 0 when null. createFromParcel reads the
        // flags in this same order, so the two must change together.
        MovieData movieData = this.movieData;
        if (movieData != null) {
            parcel.writeInt(1);
            movieData.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Info info = this.info;
        if (info != null) {
            parcel.writeInt(1);
            info.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Companion {
        public Companion(ma.g_2 marker) {
        }

        public Companion() {
        }

        public final mb.b_2<MovieInfo> serializer() {
            return MovieInfoSerializer.INSTANCE;
        }
    }

    // Used by the serializer; bit 1 and bit 2 of i mark the fields that were present.
    public MovieInfo(int i, MovieData movieData, Info info) {
        // movie_data is checked first. With i = 2 this throws for movie_data, and only i = 1
        // reaches the info error.
        if ((i & 1) == 0) {
            throw new c_2("movie_data", 0);
        } else if ((i & 2) == 0) {
            throw new c_2("info", 0);
        } else {
            this.movieData = movieData;
            this.info = info;
        }
    }

    public static final class MovieInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            e0_2.f(parcel, "in");
            // Java evaluates the arguments left to right, so movieData's flag and body are
            // consumed before info's. This mirrors writeToParcel.
            return new MovieInfo(parcel.readInt() != 0 ? (MovieData) MovieData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (Info) Info.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MovieInfo[i];
        }
    }
}
