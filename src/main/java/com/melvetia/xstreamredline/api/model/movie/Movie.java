/*
 * Holds one movie entry as thirteen public, mutable fields and carries it through two formats:
 * Android Parcels through writeToParcel and MovieCreator, and kotlinx.serialization through
 * MovieSerializer, which Companion.serializer() returns. The serializer's descriptor gives each
 * field a wire key and an index. deserialize collects the decoded values plus a bit mask of the
 * indices it saw, and hands both to the mask constructor, which fills every unseen field with ""
 * or 0. serialize leaves out fields that already equal those same defaults, so both directions
 * agree on one default per field. equals, hashCode and toString cover all thirteen fields, nulls
 * included.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import parcel.ParcelWriter;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/**
 * A value object with thirteen nullable fields. Parcel and serializer output both keep a null
 * field apart from its default, and equals compares every field.
 */
@Serializable
public final class Movie implements Parcelable {
    /**
     * Companion holds no state. Its serializer() hands out the one shared
     * MovieSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up a Parcelable's factory through this public static CREATOR field.
     * MovieCreator must read values in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new MovieCreator();
    /**
     * Every field is public and non-final, so callers can reassign any of them, null included.
     * equals, hashCode, toString, writeToParcel and serialize all accept a null in any field.
     */
    public String streamIcon;
    public String categoryId;
    public String streamId;
    public String added;
    /**
     * num and selectedPosition are boxed so they can hold null. Both the Parcel flag and the
     * serializer's null output keep null apart from 0.
     */
    public Integer num;
    public String name;
    public String streamType;
    public String rating;
    public String ratingBase;
    public String directSource;
    public String customSid;
    public String containerExtension;
    public Integer selectedPosition;

    /**
     * These defaults are the same ones the mask constructor restores for absent keys and the ones
     * the encoder compares against. A default Movie therefore writes no fields unless output.shouldEncodeElementDefault
     * asks for them, and decodes back equal.
     */
    public Movie() {
        // Integer.valueOf(0) is equal under equals to the 0 that serialize tests num and
        // selectedPosition against. A Movie from this constructor therefore counts as all-default
        // on output.
        this("", "", "", "", Integer.valueOf(0), "", "", "", "", "", "", "", Integer.valueOf(0));
    }

    /** Used by the serializer: each bit of mask tells whether the matching field was present. */
    public Movie(int mask, String streamIcon, String categoryId, String streamId, String added, Integer num,
            String name, String streamType, String rating, String ratingBase, String directSource, String customSid,
            String containerExtension, Integer selectedPosition) {
        // Bit n of mask belongs to descriptor index n, from 1 for streamIcon up to 0x1000 for
        // selectedPosition. A set bit keeps the argument even when it is null, so a key decoded as
        // null stays null and does not become "". Example: mask 0x21 is 1 plus 0x20, so streamIcon
        // and name are kept and the other eleven fields get "" or 0.
        if ((mask & 1) != 0) {
            this.streamIcon = streamIcon;
        } else {
            this.streamIcon = "";
        }
        if ((mask & 2) != 0) {
            this.categoryId = categoryId;
        } else {
            this.categoryId = "";
        }
        if ((mask & 4) != 0) {
            this.streamId = streamId;
        } else {
            this.streamId = "";
        }
        if ((mask & 8) != 0) {
            this.added = added;
        } else {
            this.added = "";
        }
        // Bit 0x10 is index 4. num falls back to 0 rather than "", which fits the int serializer
        // used for that index.
        this.num = (mask & 0x10) != 0 ? num : Integer.valueOf(0);
        if ((mask & 0x20) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((mask & 0x40) != 0) {
            this.streamType = streamType;
        } else {
            this.streamType = "";
        }
        if ((mask & 0x80) != 0) {
            this.rating = rating;
        } else {
            this.rating = "";
        }
        if ((mask & 0x100) != 0) {
            this.ratingBase = ratingBase;
        } else {
            this.ratingBase = "";
        }
        if ((mask & 0x200) != 0) {
            this.directSource = directSource;
        } else {
            this.directSource = "";
        }
        if ((mask & 0x400) != 0) {
            this.customSid = customSid;
        } else {
            this.customSid = "";
        }
        if ((mask & 0x800) != 0) {
            this.containerExtension = containerExtension;
        } else {
            this.containerExtension = "";
        }
        // 0x1000 is the highest bit checked. Higher bits, such as the extra ones in the
        // Integer.MAX_VALUE mask from sequential decoding, have no effect.
        this.selectedPosition = (mask & 0x1000) != 0 ? selectedPosition : Integer.valueOf(0);
    }

    /**
     * Stores each argument exactly as given, nulls included, with no defaults filled in.
     * MovieCreator builds through this constructor, so a null num or selectedPosition survives a
     * Parcel round trip.
     */
    public Movie(String streamIcon, String categoryId, String streamId, String added, Integer num, String name,
            String streamType, String rating, String ratingBase, String directSource, String customSid,
            String containerExtension, Integer selectedPosition) {
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.streamId = streamId;
        this.added = added;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.rating = rating;
        this.ratingBase = ratingBase;
        this.directSource = directSource;
        this.customSid = customSid;
        this.containerExtension = containerExtension;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int describeContents() {
        // writeToParcel writes only strings and ints, so there are no file descriptors to report
        // and the content flags are 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is always equal. Otherwise other must be a Movie whose thirteen
        // fields each match under Intrinsics.areEqual, where a null field matches only another
        // null.
        if (this != other) {
            if (other instanceof Movie) {
                Movie movie = (Movie) other;
                if (Intrinsics.areEqual(streamIcon, movie.streamIcon) && Intrinsics.areEqual(categoryId, movie.categoryId)
                        && Intrinsics.areEqual(streamId, movie.streamId) && Intrinsics.areEqual(added, movie.added)
                        && Intrinsics.areEqual(num, movie.num) && Intrinsics.areEqual(name, movie.name)
                        && Intrinsics.areEqual(streamType, movie.streamType) && Intrinsics.areEqual(rating, movie.rating)
                        && Intrinsics.areEqual(ratingBase, movie.ratingBase) && Intrinsics.areEqual(directSource, movie.directSource)
                        && Intrinsics.areEqual(customSid, movie.customSid)
                        && Intrinsics.areEqual(containerExtension, movie.containerExtension)
                        && Intrinsics.areEqual(selectedPosition, movie.selectedPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String streamIcon = this.streamIcon;
        // Folds the fields in declaration order as result = (result + h) * 31, with null hashing
        // to 0 and int overflow wrapping. The last field is added without a final multiply.
        // Example: a Movie with every field null hashes to 0, and setting only selectedPosition to
        // 5 gives 5. Equal Movies have equal fields, so they always hash alike.
        int result = (streamIcon != null ? streamIcon.hashCode() : 0) * 31;
        String categoryId = this.categoryId;
        result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        String streamId = this.streamId;
        result = (result + (streamId != null ? streamId.hashCode() : 0)) * 31;
        String added = this.added;
        result = (result + (added != null ? added.hashCode() : 0)) * 31;
        Integer num = this.num;
        result = (result + (num != null ? num.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String streamType = this.streamType;
        result = (result + (streamType != null ? streamType.hashCode() : 0)) * 31;
        String rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        String ratingBase = this.ratingBase;
        result = (result + (ratingBase != null ? ratingBase.hashCode() : 0)) * 31;
        String directSource = this.directSource;
        result = (result + (directSource != null ? directSource.hashCode() : 0)) * 31;
        String customSid = this.customSid;
        result = (result + (customSid != null ? customSid.hashCode() : 0)) * 31;
        String containerExtension = this.containerExtension;
        result = (result + (containerExtension != null ? containerExtension.hashCode() : 0)) * 31;
        Integer selectedPosition = this.selectedPosition;
        return result + (selectedPosition != null ? selectedPosition.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. StringBuilder.append prints a null field as the
        // text null.
        return new StringBuilder("Movie(streamIcon=").append(streamIcon).append(", categoryId=").append(categoryId)
                .append(", streamId=").append(streamId).append(", added=").append(added).append(", num=")
                .append(num).append(", name=").append(name).append(", streamType=").append(streamType)
                .append(", rating=").append(rating).append(", ratingBase=").append(ratingBase)
                .append(", directSource=").append(directSource).append(", customSid=").append(customSid)
                .append(", containerExtension=").append(containerExtension).append(", selectedPosition=")
                .append(selectedPosition).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null parcel before anything is written, so a failed call leaves nothing
        // half-written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match MovieCreator.createFromParcel: four strings, num, seven
        // strings, then selectedPosition. Adding, removing or reordering a field on only one side
        // shifts every read after it.
        parcel.writeString(streamIcon);
        parcel.writeString(categoryId);
        parcel.writeString(streamId);
        parcel.writeString(added);
        Integer num = this.num;
        // The creator reads an int flag and, only when that flag is nonzero, one more int for the
        // value. The null branch writes just the 0 flag, so no value slot follows it.
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(name);
        parcel.writeString(streamType);
        parcel.writeString(rating);
        parcel.writeString(ratingBase);
        parcel.writeString(directSource);
        parcel.writeString(customSid);
        parcel.writeString(containerExtension);
        Integer selectedPosition = this.selectedPosition;
        if (selectedPosition != null) {
            // Uses the same flag layout as num, so the creator turns a 0 flag back into a null
            // selectedPosition.
            ParcelWriter.writeIntAndInteger(parcel, 1, selectedPosition);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class MovieCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so the nested readString and readInt
            // calls consume the Parcel in field order. For num and selectedPosition, a 0 flag
            // gives null with no further read, and any nonzero flag is followed by one more
            // readInt. Example: the ints 1 then 7 give num 7.
            return new Movie(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator. It returns an array of the requested size with every
            // slot null.
            return new Movie[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<Movie> serializer() {
            // Each call returns the same stateless instance, so descriptor identity is stable
            // across callers.
            return MovieSerializer.INSTANCE;
        }
    }

    /** Serializer for Movie; empty strings and zero are treated as defaults and skipped on output. */
    public static final class MovieSerializer implements GeneratedSerializer {
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * below passes it to the descriptor. With the order swapped, the descriptor would receive
         * null.
         */
        public static final MovieSerializer INSTANCE = new MovieSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The position of each addElement call fixes the field index used by deserialize, serialize and childSerializers, and the mask
            // bit 1 << index. The keys are the wire names as written, so "rating_5base" is the key
            // that fills ratingBase.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.movie.Movie", INSTANCE, 13);
            // The true flag marks the element optional in the descriptor, which fits the default
            // the mask constructor supplies when the key is missing.
            generatedDescriptor.addElement("stream_icon", true);
            generatedDescriptor.addElement("category_id", true);
            generatedDescriptor.addElement("stream_id", true);
            generatedDescriptor.addElement("added", true);
            generatedDescriptor.addElement("num", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("stream_type", true);
            generatedDescriptor.addElement("rating", true);
            generatedDescriptor.addElement("rating_5base", true);
            generatedDescriptor.addElement("direct_source", true);
            generatedDescriptor.addElement("custom_sid", true);
            generatedDescriptor.addElement("container_extension", true);
            generatedDescriptor.addElement("selected_position", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = MovieSerializer.descriptor;
            // beginStructure pairs with the endStructure call after decoding. An exception thrown
            // while decoding skips endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            String containerExtension;
            Integer selectedPosition;
            String added;
            String name;
            String streamType;
            String rating;
            String directSource;
            String customSid;
            String streamIcon;
            String categoryId;
            String streamId;
            Integer num;
            String ratingBase;
            int mask;
            // When input.decodeSequentially() is false, fields arrive by index in any order and only the ones seen
            // set a mask bit. Otherwise all 13 are read in index order.
            if (!input.decodeSequentially()) {
                containerExtension = null;
                streamType = null;
                directSource = null;
                customSid = null;
                selectedPosition = null;
                added = null;
                name = null;
                rating = null;
                ratingBase = null;
                streamIcon = null;
                categoryId = null;
                streamId = null;
                num = null;
                mask = 0;
                // Cases ending in break leave only the switch, so the loop goes on exactly as with
                // continue. Only -1 ends it. A repeated index passes the earlier value back into
                // input.decodeNullableSerializableElement, and an unknown index throws UnknownFieldException.
                readLoop: while (true) {
                    // Gives the descriptor index of the next element the decoder finds, or -1 once
                    // the structure has no elements left.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            break readLoop;
                        // Each case sets bit 1 << index, so a case's index and its mask bit must
                        // change together. For example, case 4 sets 0x10 because 1 << 4 is 16.
                        case 0:
                            streamIcon = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, streamIcon);
                            mask |= 1;
                            break;
                        case 1:
                            categoryId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, categoryId);
                            mask |= 2;
                            break;
                        case 2:
                            streamId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, streamId);
                            mask |= 4;
                            break;
                        case 3:
                            added = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, added);
                            mask |= 8;
                            continue;
                        case 4:
                            // Index 4 decodes with the int serializer, the same one
                            // childSerializers lists at index 4 and serialize uses for num.
                            num = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, num);
                            mask |= 0x10;
                            continue;
                        case 5:
                            name = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, name);
                            mask |= 0x20;
                            continue;
                        case 6:
                            streamType = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, streamType);
                            mask |= 0x40;
                            break;
                        case 7:
                            rating = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, rating);
                            mask |= 0x80;
                            break;
                        case 8:
                            ratingBase = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, ratingBase);
                            mask |= 0x100;
                            continue;
                        case 9:
                            directSource = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, directSource);
                            mask |= 0x200;
                            continue;
                        case 10:
                            customSid = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, customSid);
                            mask |= 0x400;
                            continue;
                        case 11:
                            containerExtension = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, containerExtension);
                            mask |= 0x800;
                            continue;
                        case 12:
                            selectedPosition = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, selectedPosition);
                            mask |= 0x1000;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // In sequential mode every element is read in index order with null as the
                // previous value, and no index is skipped.
                streamIcon = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                categoryId = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                streamId = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                added = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                num = input.decodeNullableSerializableElement(desc, 4, intSerializer, null);
                name = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                streamType = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                rating = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                ratingBase = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
                directSource = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
                customSid = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
                containerExtension = input.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
                selectedPosition = input.decodeNullableSerializableElement(desc, 12, intSerializer, null);
                // Integer.MAX_VALUE sets bits 0 through 30, which covers all 13 field bits. The
                // mask constructor therefore keeps every decoded value, even a null, and restores
                // no defaults.
                mask = Integer.MAX_VALUE;
            }
            // Closes the structure before the Movie is built. Nothing after this point reads from
            // input.
            input.endStructure(desc);
            // mask goes first so the constructor can tell a missing field, which gets its default,
            // from one decoded as null, which stays null.
            return new Movie(mask, streamIcon, categoryId, streamId, added, num, name, streamType, rating,
                    ratingBase, directSource, customSid, containerExtension, selectedPosition);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A null value passes the cast and is then rejected by checkNotNullParameter. A value
            // that is not a Movie fails at the cast itself.
            Movie movie = (Movie) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(movie, "value");
            SerialDescriptor desc = MovieSerializer.descriptor;
            // Every field write below goes through output. Output is closed by the endStructure
            // call at the end.
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(movie, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Each field is compared with the default the mask constructor would restore: "" for
            // strings and 0 for num and selectedPosition. A non-default value is always written; a
            // default is written only when output.shouldEncodeElementDefault(desc, i) returns true. An omitted field
            // decodes back to that same default, so equality survives a round trip.
            if (!Intrinsics.areEqual(movie.streamIcon, "") || output.shouldEncodeElementDefault(desc, 0)) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, movie.streamIcon);
            }
            if (!Intrinsics.areEqual(movie.categoryId, "") || output.shouldEncodeElementDefault(desc, 1)) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, movie.categoryId);
            }
            if (!Intrinsics.areEqual(movie.streamId, "") || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, movie.streamId);
            }
            if (!Intrinsics.areEqual(movie.added, "") || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, movie.added);
            }
            // Intrinsics.areEqual boxes the 0 and compares with equals. A null num therefore
            // differs from 0 and is written as an explicit null.
            if (!Intrinsics.areEqual(movie.num, 0) || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, movie.num);
            }
            if (!Intrinsics.areEqual(movie.name, "") || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, movie.name);
            }
            if (!Intrinsics.areEqual(movie.streamType, "") || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, movie.streamType);
            }
            if (!Intrinsics.areEqual(movie.rating, "") || output.shouldEncodeElementDefault(desc, 7)) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, movie.rating);
            }
            if (!Intrinsics.areEqual(movie.ratingBase, "") || output.shouldEncodeElementDefault(desc, 8)) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, movie.ratingBase);
            }
            if (!Intrinsics.areEqual(movie.directSource, "") || output.shouldEncodeElementDefault(desc, 9)) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, movie.directSource);
            }
            if (!Intrinsics.areEqual(movie.customSid, "") || output.shouldEncodeElementDefault(desc, 10)) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, movie.customSid);
            }
            if (!Intrinsics.areEqual(movie.containerExtension, "") || output.shouldEncodeElementDefault(desc, 11)) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, movie.containerExtension);
            }
            // selectedPosition follows the num rule: only a value equal to 0 is treated as default
            // and may be skipped.
            if (!Intrinsics.areEqual(movie.selectedPosition, 0) || output.shouldEncodeElementDefault(desc, 12)) {
                output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, movie.selectedPosition);
            }
            // Each field is written at most once, in index order, before the structure closes.
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, so every caller shares the
            // same indices and keys.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array index n must match descriptor index n and the serializer given to decodeNullableSerializableElement and encodeNullableSerializableElement for
            // that index. Indices 4 and 12 use the int serializer and the rest use the string one.
            KSerializer[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every entry is wrapped with getNullable because every field can hold null, and
            // deserialize and serialize treat each one as nullable.
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Movie has no type parameters, so the serializer needs no parameter serializers and
            // returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
