/*
 * Holds a movie's MovieData and Info pair and carries it through kotlinx.serialization formats and
 * through Android Parcels. MovieInfoSerializer writes both fields as nullable elements at indexes
 * 0 and 1. On reading, it records in a bit mask which elements appeared, and the (int, MovieData,
 * Info) constructor checks that mask before assigning. On the Parcel path, writeToParcel puts a
 * presence int before each nested object and MovieInfoCreator reads them back in the same order,
 * so those two must change together. Either field may be null on both paths, and equality and
 * hashing treat two nulls as equal.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

@Serializable
public final class MovieInfo implements Parcelable {
    /**
     * Exposes the serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcelable contract looks up this public static CREATOR; it rebuilds the layout
     * that writeToParcel produces.
     */
    public static final Parcelable.Creator CREATOR = new MovieInfoCreator();
    public final MovieData movieData;
    public final Info info;

    public static final class MovieInfoSerializer implements GeneratedSerializer {
        public static final MovieInfoSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            MovieInfoSerializer movieInfoSerializer = new MovieInfoSerializer();
            INSTANCE = movieInfoSerializer;
            // Element indexes come from the order of addElement calls, so movie_data is index 0
            // and info is index 1; deserialize and serialize hard-code those same indexes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.movie.MovieInfo", movieInfoSerializer, 2);
            // Passing false declares the element required, matching the constructor that throws
            // MissingFieldException when its bit is absent.
            generatedDescriptor.addElement("movie_data", false);
            generatedDescriptor.addElement("info", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seen;
            MovieData movieData;
            Info info;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // The structure opened here is closed by endStructure after either decoding branch,
            // before the object is built.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Fields arrive by index until -1 ends the loop. Each field seen sets its bit in seen,
            // and any other index throws UnknownFieldException.
            if (!input.decodeSequentially()) {
                seen = 0;
                movieData = null;
                info = null;
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // The current movieData is passed as the previous value, so a repeated
                        // index 0 decodes again and sets the same bit without error.
                        movieData = (MovieData) input.decodeNullableSerializableElement(desc, 0, MovieData.MovieDataSerializer.INSTANCE, movieData);
                        seen |= 1;
                    } else if (index == 1) {
                        info = (Info) input.decodeNullableSerializableElement(desc, 1, Info.InfoSerializer.INSTANCE, info);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                // In sequential mode elements come in descriptor order without indexes, so each is
                // read once; seen becomes Integer.MAX_VALUE, whose bits 1 and 2 are set and pass
                // both constructor checks.
                movieData = (MovieData) input.decodeNullableSerializableElement(desc, 0, MovieData.MovieDataSerializer.INSTANCE, null);
                info = (Info) input.decodeNullableSerializableElement(desc, 1, Info.InfoSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            return new MovieInfo(seen, movieData, info);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both children are wrapped as nullable, matching the nullable decode and encode
            // calls, so a null field is handled as a value rather than an error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(MovieData.MovieDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Info.InfoSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            MovieInfo movieInfo = (MovieInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(movieInfo, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(movieInfo, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Both elements are written on each call, including null values, in index order 0 then
            // 1.
            output.encodeNullableSerializableElement(desc, 0, MovieData.MovieDataSerializer.INSTANCE, movieInfo.movieData);
            output.encodeNullableSerializableElement(desc, 1, Info.InfoSerializer.INSTANCE, movieInfo.info);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MovieInfo has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Public constructor for callers; it accepts null for either field and checks nothing.
     */
    public MovieInfo(MovieData movieData, Info info) {
        this.movieData = movieData;
        this.info = info;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MovieInfo) {
                MovieInfo movieInfo = (MovieInfo) obj;
                // areEqual treats two nulls as equal and otherwise delegates to equals, so field
                // order and nullness both matter.
                return Intrinsics.areEqual(this.movieData, movieInfo.movieData) && Intrinsics.areEqual(this.info, movieInfo.info);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MovieData movieData = this.movieData;
        // Result is 31 times the movieData hash plus the info hash, with null counted as 0; both
        // null gives 0, and a null info alone gives 31 times the movieData hash.
        int result = (movieData != null ? movieData.hashCode() : 0) * 31;
        Info info = this.info;
        int infoHash = 0;
        if (info != null) {
            infoHash = info.hashCode();
        }
        return result + infoHash;
    }

    @Override
    public String toString() {
        // With both fields null this yields MovieInfo(movieData=null, info=null).
        StringBuilder builder = new StringBuilder("MovieInfo(movieData=");
        builder.append(this.movieData);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        MovieData movieData = this.movieData;
        // Each field is preceded by an int flag: 1 followed by the nested object's own parcel
        // data, or 0 with nothing after it.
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
            // Returning here skips the trailing writeInt(0), which is reached only when info is
            // null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this overload only serves the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<MovieInfo> serializer() {
            return MovieInfoSerializer.INSTANCE;
        }
    }

    // Used by the serializer; bit 1 and bit 2 of seen mark the fields that were present.
    public MovieInfo(int seen, MovieData movieData, Info info) {
        // movie_data is checked first. With seen = 2 this throws for movie_data, and only seen = 1
        // reaches the info error.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("movie_data");
        } else if ((seen & 2) == 0) {
            throw new MissingFieldException("info");
        } else {
            this.movieData = movieData;
            this.info = info;
        }
    }

    public static final class MovieInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the movieData flag and payload are read
            // before the info flag, matching writeToParcel; any nonzero flag counts as present.
            return new MovieInfo(parcel.readInt() != 0 ? (MovieData) MovieData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (Info) Info.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // The framework fills the returned array; its slots start as null.
            return new MovieInfo[size];
        }
    }
}
