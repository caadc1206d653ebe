/*
 * Holds the descriptive metadata of one series entry as thirteen nullable fields and moves it
 * between two formats: kotlinx.serialization through InfoSerializer, and Android Parcels through
 * writeToParcel and InfoCreator. On decoding, InfoSerializer collects element values plus a
 * bitmask of which elements appeared. It hands both to the mask-taking constructor, which fills
 * each absent field with "" or 0.0. On encoding, an element equal to that default is skipped
 * unless the encoder asks for defaults. The Parcel path writes and reads the fields in one fixed
 * order that both sides must share, with a presence flag before the nullable Double.
 */
package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Companion.serializer() returns InfoSerializer, whose element list must stay in the same order as
 * its switch cases, the constructor's mask bits and childSerializers.
 */
@Serializable
public final class Info implements Parcelable {
    /**
     * Static entry point for kotlinx.serialization callers; its serializer() hands back the single
     * InfoSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this static CREATOR field by name to rebuild an Info from a Parcel, reading
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new InfoCreator();

    public final String youtubeTrailer;

    public final String releaseDate;

    public final String director;

    /**
     * Unlike the other fields this one is not final and can be reassigned after construction.
     * Because equals and hashCode read it, changing it while the object sits in a hash-based
     * collection leaves the object filed under its old hash.
     */
    public String rating;

    public final String cover;

    public final String cast;

    public final String categoryId;

    public final String plot;

    public final String name;

    public final String genre;

    public final String episodeRunTime;

    public final String lastModified;

    /**
     * Read from the element named "rating_5based". It defaults to 0.0 when that element is absent,
     * and in a Parcel it travels behind a 1/0 presence int.
     */
    public final Double ratingBased;

    /**
     * Converts Info to and from any kotlinx.serialization format. Descriptor index i, switch case
     * i in deserialize, bit 1 << i in the seen mask and position i in childSerializers all refer
     * to the same field, so reordering one means reordering all four.
     */
    public static final class InfoSerializer implements GeneratedSerializer {
        /**
         * The static block builds the instance before the descriptor, because the descriptor takes
         * the serializer as an argument.
         */
        public static final InfoSerializer INSTANCE;
        public static final SerialDescriptor serialDescriptor;
        static {
            InfoSerializer serializer = new InfoSerializer();
            INSTANCE = serializer;
            // Declares 13 elements; this count must equal the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.series.Info", serializer, 13);
            // The first argument is the name used in the input, which can differ from the field
            // name (youtube_trailer fills youtubeTrailer). The true argument marks the element
            // optional, so input may omit it.
            descriptor.addElement("youtube_trailer", true);
            descriptor.addElement("releaseDate", true);
            descriptor.addElement("director", true);
            descriptor.addElement("rating", true);
            descriptor.addElement("cover", true);
            descriptor.addElement("cast", true);
            descriptor.addElement("category_id", true);
            descriptor.addElement("plot", true);
            descriptor.addElement("name", true);
            descriptor.addElement("genre", true);
            descriptor.addElement("episode_run_time", true);
            descriptor.addElement("last_modified", true);
            // Element 12 is the only Double and owns bit 4096 (1 << 12) in the seen mask.
            descriptor.addElement("rating_5based", true);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Info has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Every one is wrapped as nullable,
            // so an explicit null in the input is accepted for any element.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDescriptor;
            // Opens the object; endStructure must be called after the last element has been read.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The locals start as null. The seen mask, not these initial values, later decides
            // whether a field keeps its decoded value or takes a default.
            String youtubeTrailer = null;
            String releaseDate = null;
            Double ratingBased = null;
            String director = null;
            String rating = null;
            String cover = null;
            String cast = null;
            String categoryId = null;
            String plot = null;
            String name = null;
            String genre = null;
            String episodeRunTime = null;
            String lastModified = null;
            // One bit per element that was present in the input
            int seen = 0;
            // When the decoder cannot promise complete input in declaration order, this returns
            // false and elements are pulled one at a time by index.
            if (!input.decodeSequentially()) {
                loop:
                while (true) {
                    // Yields the index of the next element present in the input, or -1 when the
                    // object ends. Absent elements never come through here, so their bits stay
                    // clear.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            // The current value is passed as the old value, so if a key appears
                            // twice it is decoded again and the later result is kept.
                            youtubeTrailer = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, youtubeTrailer);
                            // Each case sets its own bit; for example, input holding only "plot"
                            // and "name" ends with seen = 128 | 256 = 384.
                            seen |= 1;
                            continue;
                        case 1:
                            releaseDate = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, releaseDate);
                            seen |= 2;
                            continue;
                        case 2:
                            director = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, director);
                            seen |= 4;
                            continue;
                        case 3:
                            rating = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, rating);
                            seen |= 8;
                            continue;
                        case 4:
                            cover = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cover);
                            seen |= 16;
                            continue;
                        case 5:
                            cast = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, cast);
                            seen |= 32;
                            continue;
                        case 6:
                            categoryId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, categoryId);
                            seen |= 64;
                            continue;
                        case 7:
                            plot = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, plot);
                            seen |= 128;
                            continue;
                        case 8:
                            name = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, name);
                            seen |= 256;
                            continue;
                        case 9:
                            genre = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, genre);
                            seen |= 512;
                            continue;
                        case 10:
                            episodeRunTime = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, episodeRunTime);
                            seen |= 1024;
                            continue;
                        case 11:
                            lastModified = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, lastModified);
                            seen |= 2048;
                            continue;
                        case 12:
                            ratingBased = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, ratingBased);
                            seen |= 4096;
                            continue;
                        default:
                            // Any index outside 0 to 12 aborts decoding with UnknownFieldException
                            // instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // All elements come in declaration order
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Sequential path: every element is read in index order, and no old value is
                // passed.
                youtubeTrailer = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                releaseDate = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                director = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                rating = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                cover = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                cast = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                categoryId = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                plot = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                name = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                genre = input.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                episodeRunTime = input.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                lastModified = input.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                ratingBased = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, null);
                // Integer.MAX_VALUE has all 31 low bits set, so the constructor keeps every
                // decoded value, nulls included, and applies no defaults.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // Continuing the example, seen = 384 keeps plot and name and sets the other eleven
            // fields to "" or 0.0.
            return new Info(seen, youtubeTrailer, releaseDate, director, rating, cover, cast, categoryId, plot, name, genre, episodeRunTime, lastModified, ratingBased);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value that is not an Info fails here with ClassCastException before anything is
            // written.
            Info info = (Info) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(info, "value");
            SerialDescriptor descriptor = serialDescriptor;
            // Opens the output object; the matching endStructure closes it after the last element.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(info, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Leaves out a field equal to its default "" unless the encoder is set to encode
            // defaults. A null field does not equal "", so it is written as null.
            if (!Intrinsics.areEqual(info.youtubeTrailer, "") || output.shouldEncodeElementDefault(descriptor, 0)) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, info.youtubeTrailer);
            }
            if (!Intrinsics.areEqual(info.releaseDate, "") || output.shouldEncodeElementDefault(descriptor, 1)) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, info.releaseDate);
            }
            if (!Intrinsics.areEqual(info.director, "") || output.shouldEncodeElementDefault(descriptor, 2)) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, info.director);
            }
            if (!Intrinsics.areEqual(info.rating, "") || output.shouldEncodeElementDefault(descriptor, 3)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, info.rating);
            }
            if (!Intrinsics.areEqual(info.cover, "") || output.shouldEncodeElementDefault(descriptor, 4)) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, info.cover);
            }
            if (!Intrinsics.areEqual(info.cast, "") || output.shouldEncodeElementDefault(descriptor, 5)) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, info.cast);
            }
            if (!Intrinsics.areEqual(info.categoryId, "") || output.shouldEncodeElementDefault(descriptor, 6)) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, info.categoryId);
            }
            if (!Intrinsics.areEqual(info.plot, "") || output.shouldEncodeElementDefault(descriptor, 7)) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, info.plot);
            }
            if (!Intrinsics.areEqual(info.name, "") || output.shouldEncodeElementDefault(descriptor, 8)) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, info.name);
            }
            if (!Intrinsics.areEqual(info.genre, "") || output.shouldEncodeElementDefault(descriptor, 9)) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, info.genre);
            }
            if (!Intrinsics.areEqual(info.episodeRunTime, "") || output.shouldEncodeElementDefault(descriptor, 10)) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, info.episodeRunTime);
            }
            if (!Intrinsics.areEqual(info.lastModified, "") || output.shouldEncodeElementDefault(descriptor, 11)) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, info.lastModified);
            }
            // Comparison goes through Double.equals: 0.0 is skipped, but -0.0 does not equal 0.0
            // and is written, and a null is written too.
            if (!Intrinsics.areEqual(info.ratingBased, (Object) Double.valueOf(0.0d)) || output.shouldEncodeElementDefault(descriptor, 12)) {
                output.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, info.ratingBased);
            }
            output.endStructure(descriptor);
        }
    }

    /**
     * Rebuilds an Info from a Parcel. Each read must line up with a write in writeToParcel.
     */
    public static final class InfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads happen in field order. The last
            // argument reads the presence int first: 0 gives null, and any other value reads the
            // double that follows.
            return new Info(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract requires.
            return new Info[size];
        }
    }

    public static final class Companion {
        /**
         * Ignores its argument; the static Companion field is created through this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<Info> serializer() {
            return InfoSerializer.INSTANCE;
        }
    }

    /**
     * Builds the all-default instance: twelve "" strings and 0.0. These are the same values
     * serialize compares against, so encoding this instance with defaults off writes an empty
     * object.
     */
    public Info() {
        this("", "", "", "", "", "", "", "", "", "", "", "", Double.valueOf(0.0d));
    }

    // Fields whose bit is not set in seen take their default value
    public Info(int seen, String youtubeTrailer, String releaseDate, String director, String rating, String cover, String cast, String categoryId, String plot,
                String name, String genre, String episodeRunTime, String lastModified, Double ratingBased) {
        // Field i uses bit 1 << i. A clear bit means the element was absent and the field gets its
        // default; a set bit keeps the decoded value even when that value is null.
        if ((seen & 1) == 0) {
            this.youtubeTrailer = "";
        } else {
            this.youtubeTrailer = youtubeTrailer;
        }
        if ((seen & 2) == 0) {
            this.releaseDate = "";
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen & 4) == 0) {
            this.director = "";
        } else {
            this.director = director;
        }
        if ((seen & 8) == 0) {
            this.rating = "";
        } else {
            this.rating = rating;
        }
        if ((seen & 16) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
        if ((seen & 32) == 0) {
            this.cast = "";
        } else {
            this.cast = cast;
        }
        if ((seen & 64) == 0) {
            this.categoryId = "";
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 128) == 0) {
            this.plot = "";
        } else {
            this.plot = plot;
        }
        if ((seen & 256) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 512) == 0) {
            this.genre = "";
        } else {
            this.genre = genre;
        }
        if ((seen & 1024) == 0) {
            this.episodeRunTime = "";
        } else {
            this.episodeRunTime = episodeRunTime;
        }
        if ((seen & 2048) == 0) {
            this.lastModified = "";
        } else {
            this.lastModified = lastModified;
        }
        // Bit 4096 is element 12; an absent rating_5based becomes 0.0, not null.
        if ((seen & 4096) == 0) {
            this.ratingBased = Double.valueOf(0.0d);
        } else {
            this.ratingBased = ratingBased;
        }
    }

    /**
     * Stores every argument as given, nulls included, with no defaults applied. InfoCreator and
     * the no-argument constructor go through here.
     */
    public Info(String youtubeTrailer, String releaseDate, String director, String rating, String cover, String cast, String categoryId,
                String plot, String name, String genre, String episodeRunTime, String lastModified, Double ratingBased) {
        this.youtubeTrailer = youtubeTrailer;
        this.releaseDate = releaseDate;
        this.director = director;
        this.rating = rating;
        this.cover = cover;
        this.cast = cast;
        this.categoryId = categoryId;
        this.plot = plot;
        this.name = name;
        this.genre = genre;
        this.episodeRunTime = episodeRunTime;
        this.lastModified = lastModified;
        this.ratingBased = ratingBased;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be an Info
        // whose fields all match.
        if (this != other) {
            if (other instanceof Info) {
                Info info = (Info) other;
                // Intrinsics.areEqual is null-safe equals. For ratingBased that means
                // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.youtubeTrailer, info.youtubeTrailer) && Intrinsics.areEqual(this.releaseDate, info.releaseDate) && Intrinsics.areEqual(this.director, info.director) && Intrinsics.areEqual(this.rating, info.rating) && Intrinsics.areEqual(this.cover, info.cover) && Intrinsics.areEqual(this.cast, info.cast) && Intrinsics.areEqual(this.categoryId, info.categoryId) && Intrinsics.areEqual(this.plot, info.plot) && Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.genre, info.genre) && Intrinsics.areEqual(this.episodeRunTime, info.episodeRunTime) && Intrinsics.areEqual(this.lastModified, info.lastModified) && Intrinsics.areEqual((Object) this.ratingBased, (Object) info.ratingBased)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String youtubeTrailer = this.youtubeTrailer;
        int ratingHash = 0;
        // Folds the fields in declaration order as result = (result + h) * 31, with 0 for a null
        // field. The last field is added without a final multiply, so an instance whose fields are
        // all null hashes to 0. The int arithmetic wraps on overflow.
        int result = (youtubeTrailer != null ? youtubeTrailer.hashCode() : 0) * 31;
        String releaseDate = this.releaseDate;
        result = (result + (releaseDate != null ? releaseDate.hashCode() : 0)) * 31;
        String director = this.director;
        result = (result + (director != null ? director.hashCode() : 0)) * 31;
        String rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        String cover = this.cover;
        result = (result + (cover != null ? cover.hashCode() : 0)) * 31;
        String cast = this.cast;
        result = (result + (cast != null ? cast.hashCode() : 0)) * 31;
        String categoryId = this.categoryId;
        result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        String plot = this.plot;
        result = (result + (plot != null ? plot.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String genre = this.genre;
        result = (result + (genre != null ? genre.hashCode() : 0)) * 31;
        String episodeRunTime = this.episodeRunTime;
        result = (result + (episodeRunTime != null ? episodeRunTime.hashCode() : 0)) * 31;
        String lastModified = this.lastModified;
        result = (result + (lastModified != null ? lastModified.hashCode() : 0)) * 31;
        Double ratingBased = this.ratingBased;
        if (ratingBased != null) {
            ratingHash = ratingBased.hashCode();
        }
        // ratingHash stays 0 when ratingBased is null, matching the null-as-0 rule used for the
        // other fields.
        return result + ratingHash;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; a null field prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Info(youtubeTrailer=");
        sb.append(this.youtubeTrailer);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", director=");
        sb.append(this.director);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", cast=");
        sb.append(this.cast);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", episodeRunTime=");
        sb.append(this.episodeRunTime);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", ratingBased=");
        sb.append(this.ratingBased);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only strings, ints and doubles, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings go out in declaration order and InfoCreator reads them back in that order,
        // so moving a write here needs the same move there. Item also calls this method to nest an
        // Info inline.
        parcel.writeString(this.youtubeTrailer);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.director);
        parcel.writeString(this.rating);
        parcel.writeString(this.cover);
        parcel.writeString(this.cast);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.plot);
        parcel.writeString(this.name);
        parcel.writeString(this.genre);
        parcel.writeString(this.episodeRunTime);
        parcel.writeString(this.lastModified);
        // The nullable Double is written as a flag: 1 followed by the value, or just 0 for null.
        // The early return keeps the 0 from also being written after a value.
        Double ratingBased = this.ratingBased;
        if (ratingBased != null) {
            parcel.writeInt(1);
            parcel.writeDouble(ratingBased.doubleValue());
            return;
        }
        parcel.writeInt(0);
    }
}
