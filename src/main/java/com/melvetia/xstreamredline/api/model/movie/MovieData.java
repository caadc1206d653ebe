/*
 * Holds a smaller, immutable set of seven movie details and carries them through the same two
 * routes as Movie: Parcels through writeToParcel and MovieDataCreator, and kotlinx.serialization
 * through MovieDataSerializer, which Companion.serializer() returns. Deserializing records in a
 * bit mask which of the seven indices appeared, then the mask constructor puts "", 0 or null into
 * the rest. Serializing leaves out any field equal to that same default unless the encoder asks
 * for defaults. customSid has null as its default rather than "", and the no-argument constructor,
 * the mask constructor and the encoder check all agree on that.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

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
 * An immutable value object. It carries only a subset of Movie's keys, and stream_id is decoded
 * here as an int.
 */
@Serializable
public final class MovieData implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new MovieDataCreator();
    /**
     * Every field is final, so a MovieData cannot change once built, and each constructor must
     * assign all seven fields.
     */
    public final String categoryId;
    /**
     * streamId is a boxed int. The Parcel flag and the serializer's null output both keep null
     * apart from 0.
     */
    public final Integer streamId;
    public final String added;
    public final String name;
    public final String directSource;
    /**
     * customSid is the only field whose default is null rather than "" or 0.
     */
    public final String customSid;
    public final String containerExtension;

    /**
     * These values match what the mask constructor restores and what serialize compares against. A
     * MovieData built here therefore writes no fields unless defaults are requested, and decodes
     * back equal.
     */
    public MovieData() {
        categoryId = "";
        // Autoboxing uses Integer.valueOf, so this 0 equals the 0 that serialize tests streamId
        // against.
        streamId = 0;
        added = "";
        name = "";
        directSource = "";
        customSid = null;
        containerExtension = "";
    }

    /** Used by the serializer: each bit of mask tells whether the matching field was present. */
    public MovieData(int mask, String categoryId, Integer streamId, String added, String name, String directSource,
            String customSid, String containerExtension) {
        // Bit n is descriptor index n, from 1 for categoryId up to 0x40 for containerExtension. A
        // set bit keeps the argument even when it is null. Example: mask 0x22 is 2 plus 0x20, so
        // streamId and customSid are kept as given and the other five fields get "" or 0.
        if ((mask & 1) != 0) {
            this.categoryId = categoryId;
        } else {
            this.categoryId = "";
        }
        if ((mask & 2) != 0) {
            this.streamId = streamId;
        } else {
            this.streamId = 0;
        }
        if ((mask & 4) != 0) {
            this.added = added;
        } else {
            this.added = "";
        }
        if ((mask & 8) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((mask & 0x10) != 0) {
            this.directSource = directSource;
        } else {
            this.directSource = "";
        }
        if ((mask & 0x20) != 0) {
            this.customSid = customSid;
        } else {
            // A missing custom_sid key gives null, not "", which matches the no-argument
            // constructor and the null test in serialize.
            this.customSid = null;
        }
        if ((mask & 0x40) != 0) {
            this.containerExtension = containerExtension;
        } else {
            this.containerExtension = "";
        }
    }

    public MovieData(String categoryId, Integer streamId, String added, String name, String directSource,
            String customSid, String containerExtension) {
        // Stores every argument as is, nulls included, with no defaults filled in.
        // MovieDataCreator builds through this constructor.
        this.categoryId = categoryId;
        this.streamId = streamId;
        this.added = added;
        this.name = name;
        this.directSource = directSource;
        this.customSid = customSid;
        this.containerExtension = containerExtension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is always equal. Otherwise other must be a MovieData whose seven
        // fields each match under Intrinsics.areEqual, where null matches only null.
        if (this != other) {
            if (other instanceof MovieData) {
                MovieData data = (MovieData) other;
                if (Intrinsics.areEqual(categoryId, data.categoryId) && Intrinsics.areEqual(streamId, data.streamId)
                        && Intrinsics.areEqual(added, data.added) && Intrinsics.areEqual(name, data.name)
                        && Intrinsics.areEqual(directSource, data.directSource) && Intrinsics.areEqual(customSid, data.customSid)
                        && Intrinsics.areEqual(containerExtension, data.containerExtension)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String categoryId = this.categoryId;
        // Folds the fields in declaration order as result = (result + h) * 31, with null counting
        // as 0, overflow wrapping and no multiply after the last field. Example: a streamId of 3
        // with every other field null is multiplied by 31 five times, giving 3 * 31^5 =
        // 85,887,453.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        Integer streamId = this.streamId;
        result = (result + (streamId != null ? streamId.hashCode() : 0)) * 31;
        String added = this.added;
        result = (result + (added != null ? added.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String directSource = this.directSource;
        result = (result + (directSource != null ? directSource.hashCode() : 0)) * 31;
        String customSid = this.customSid;
        result = (result + (customSid != null ? customSid.hashCode() : 0)) * 31;
        String containerExtension = this.containerExtension;
        return result + (containerExtension != null ? containerExtension.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order. A null field prints as the text null.
        return new StringBuilder("MovieData(categoryId=").append(categoryId)
                .append(", streamId=").append(streamId).append(", added=").append(added).append(", name=")
                .append(name).append(", directSource=").append(directSource).append(", customSid=")
                .append(customSid).append(", containerExtension=").append(containerExtension).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match MovieDataCreator: categoryId, then the streamId flag and
        // value, then five strings. A change on only one side shifts every later read.
        parcel.writeString(categoryId);
        Integer streamId = this.streamId;
        int intValue;
        // A non-null streamId writes flag 1 and then its value. A null streamId writes only a
        // single 0, which the creator reads as the flag. Example: 42 writes 1 then 42, and null
        // writes just 0, which the creator turns back into null without reading a second int.
        if (streamId != null) {
            parcel.writeInt(1);
            intValue = streamId;
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
        parcel.writeString(added);
        parcel.writeString(name);
        parcel.writeString(directSource);
        parcel.writeString(customSid);
        parcel.writeString(containerExtension);
    }

    public static final class MovieDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so reads follow write order. A nonzero
            // streamId flag triggers exactly one more readInt for the value, and 0 gives null.
            return new MovieData(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator. It returns an array of the requested size with every
            // slot null.
            return new MovieData[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<MovieData> serializer() {
            // Each call returns the same stateless serializer instance.
            return MovieDataSerializer.INSTANCE;
        }
    }

    /** Serializer for MovieData; values equal to their defaults are skipped on output. */
    public static final class MovieDataSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is initialized before the static block runs, because static initializers run in
         * textual order. The descriptor therefore receives a non-null owner.
         */
        public static final MovieDataSerializer INSTANCE = new MovieDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls sets each field's index and its mask bit. The serializer
            // arrays and the encoder use the same indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.movie.MovieData", INSTANCE, 7);
            // Index 1, stream_id, is the only int element and the rest are strings.
            // childSerializers and the decode and encode calls must use the same serializer for
            // each index.
            generatedDescriptor.addElement("category_id", true);
            generatedDescriptor.addElement("stream_id", true);
            generatedDescriptor.addElement("added", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("direct_source", true);
            generatedDescriptor.addElement("custom_sid", true);
            generatedDescriptor.addElement("container_extension", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = MovieDataSerializer.descriptor;
            // Pairs with the endStructure call after decoding. An exception such as
            // UnknownFieldException leaves before that call.
            CompositeDecoder input = decoder.beginStructure(desc);
            String containerExtension;
            String customSid;
            String name;
            String added;
            String directSource;
            String categoryId;
            Integer streamId;
            int mask;
            // When decodeSequentially() is false, keys can arrive in any order and only the
            // indices seen set mask bits. Otherwise all seven are read in index order.
            if (!input.decodeSequentially()) {
                containerExtension = null;
                streamId = null;
                customSid = null;
                name = null;
                added = null;
                directSource = null;
                categoryId = null;
                mask = 0;
                // Each field case ends in continue and fetches the next index. Case -1 uses break,
                // which leaves only the switch. The break after the switch then leaves the while
                // loop, so -1 is the only normal exit.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            categoryId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, categoryId);
                            mask |= 1;
                            continue;
                        case 1:
                            // The value read so far is passed back in, so a repeated stream_id key
                            // reaches the decoder with the earlier value.
                            streamId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, streamId);
                            mask |= 2;
                            continue;
                        case 2:
                            added = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, added);
                            mask |= 4;
                            continue;
                        case 3:
                            name = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, name);
                            mask |= 8;
                            continue;
                        case 4:
                            directSource = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, directSource);
                            mask |= 0x10;
                            continue;
                        case 5:
                            customSid = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, customSid);
                            mask |= 0x20;
                            continue;
                        case 6:
                            containerExtension = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, containerExtension);
                            mask |= 0x40;
                            continue;
                        // Any index outside 0 to 6 aborts decoding with UnknownFieldException, and
                        // no MovieData is built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                categoryId = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                streamId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                added = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                name = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                directSource = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                customSid = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                containerExtension = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                // Integer.MAX_VALUE sets every bit from 0x1 to 0x40, so the mask constructor keeps
                // all seven decoded values, nulls included, and restores no defaults.
                mask = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            // mask lets the constructor tell a missing key, which gets a default, from a key
            // decoded as null, which stays null.
            return new MovieData(mask, categoryId, streamId, added, name, directSource, customSid,
                    containerExtension);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A null value passes the cast and is then rejected by checkNotNullParameter. A value
            // that is not a MovieData fails at the cast.
            MovieData data = (MovieData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            SerialDescriptor desc = MovieDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(data, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Each check compares the field with the default the mask constructor restores. A
            // non-default value is always written, and a default only when
            // output.shouldEncodeElementDefault returns true for that index.
            if (!Intrinsics.areEqual(data.categoryId, "") || output.shouldEncodeElementDefault(desc, 0)) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, data.categoryId);
            }
            // Intrinsics.areEqual boxes the 0 and uses equals. A null streamId therefore differs
            // from 0 and is written as an explicit null.
            if (!Intrinsics.areEqual(data.streamId, 0) || output.shouldEncodeElementDefault(desc, 1)) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, data.streamId);
            }
            if (!Intrinsics.areEqual(data.added, "") || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data.added);
            }
            if (!Intrinsics.areEqual(data.name, "") || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.name);
            }
            if (!Intrinsics.areEqual(data.directSource, "") || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, data.directSource);
            }
            // customSid is compared with null, its default. A null customSid is skipped unless
            // defaults are requested, while an empty string is always written and decodes back as
            // "".
            if (!Intrinsics.areEqual(data.customSid, null) || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, data.customSid);
            }
            if (!Intrinsics.areEqual(data.containerExtension, "") || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, data.containerExtension);
            }
            // Closes the structure once all seven indices have been considered, in index order.
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entry n is the nullable serializer for descriptor index n. Index 1 is the int
            // serializer and every other index uses the string serializer.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MovieData has no type parameters, so the serializer returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
