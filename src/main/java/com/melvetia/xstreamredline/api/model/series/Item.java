/*
 * Describes one series episode entry: seven optional scalar fields plus a nested Info. It is
 * carried through kotlinx.serialization via ItemSerializer and through Android Parcels via
 * writeToParcel and ItemCreator. Decoding gathers values and a presence bitmask and passes both to
 * the mask-taking constructor. That constructor fills absent scalars with "" or 0 but throws
 * MissingFieldException if the info element never appeared. Encoding skips scalars equal to those
 * defaults unless the encoder wants defaults, but always writes info. In a Parcel, each nullable
 * Integer and the Info are preceded by a 1/0 presence int, and the nested Info uses Info's own
 * Parcel code.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import parcel.ParcelWriter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Companion.serializer() returns ItemSerializer, whose element order must match its switch cases,
 * the constructor's mask bits and childSerializers.
 */
@Serializable
public final class Item implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this static CREATOR field by name. Its read order must mirror writeToParcel,
     * including the nested Info block.
     */
    public static final Parcelable.Creator CREATOR = new ItemCreator();

    public final String added;

    /**
     * Defaults to 0 when absent from the input. In a Parcel it is preceded by a presence int, so a
     * null comes back as null.
     */
    public final Integer season;

    public final String id;

    public final Integer episodeNum;

    public final String title;

    public final String directSource;

    public final String containerExtension;

    /**
     * The only element the input must contain. An explicit null is still accepted and stored as
     * null.
     */
    public final Info info;

    /**
     * Same layout as InfoSerializer, with eight elements. Index i maps to bit 1 << i, so the bits
     * run from 1 to 128.
     */
    public static final class ItemSerializer implements GeneratedSerializer {
        public static final ItemSerializer INSTANCE;
        public static final SerialDescriptor serialDescriptor;
        static {
            ItemSerializer serializer = new ItemSerializer();
            INSTANCE = serializer;
            // Declares 8 elements; the count must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.series.Item", serializer, 8);
            descriptor.addElement("added", true);
            descriptor.addElement("season", true);
            descriptor.addElement("id", true);
            descriptor.addElement("episode_num", true);
            descriptor.addElement("title", true);
            descriptor.addElement("direct_source", true);
            descriptor.addElement("container_extension", true);
            // false marks info as required. The mask-taking constructor enforces this by throwing
            // when bit 128 is clear.
            descriptor.addElement("info", false);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable serializers in descriptor order. Element 7 delegates to
            // Info.InfoSerializer, so the nested object is decoded with Info's own defaults and
            // mask.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Info.InfoSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDescriptor;
            // Opens the object; endStructure below closes it once every element is read.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String added = null;
            Integer season = null;
            String id = null;
            Integer episodeNum = null;
            String title = null;
            String directSource = null;
            String containerExtension = null;
            Info info = null;
            // One bit per element that was present in the input
            int seen = 0;
            // When the decoder cannot promise complete, ordered input, elements are pulled one at
            // a time by index.
            if (!input.decodeSequentially()) {
                loop:
                while (true) {
                    // Yields the next present element's index, or -1 when the object ends; absent
                    // elements leave their bits clear.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            added = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, added);
                            seen |= 1;
                            continue;
                        case 1:
                            season = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, season);
                            seen |= 2;
                            continue;
                        case 2:
                            id = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
                            seen |= 4;
                            continue;
                        case 3:
                            episodeNum = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, episodeNum);
                            seen |= 8;
                            continue;
                        case 4:
                            title = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
                            seen |= 16;
                            continue;
                        case 5:
                            directSource = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, directSource);
                            seen |= 32;
                            continue;
                        case 6:
                            containerExtension = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, containerExtension);
                            seen |= 64;
                            continue;
                        case 7:
                            // For a repeated info key, the earlier Info is passed as the old
                            // value, and the later decode is kept.
                            info = (Info) input.decodeNullableSerializableElement(descriptor, 7, Info.InfoSerializer.INSTANCE, info);
                            // Bit 128 records that info appeared, even if its value was null. For
                            // example, input with only "title" and "info" gives seen = 16 | 128 =
                            // 144.
                            seen |= 128;
                            continue;
                        default:
                            // An index outside 0 to 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // All elements come in declaration order
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                added = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                // Both Integer elements share this serializer.
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                season = input.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
                id = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                episodeNum = input.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
                title = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                directSource = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                containerExtension = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                info = (Info) input.decodeNullableSerializableElement(descriptor, 7, Info.InfoSerializer.INSTANCE, null);
                // MAX_VALUE sets bit 128 as well, so sequential input never triggers the
                // missing-info exception, even when info decoded as null.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // With seen = 144, title and info are kept; added, id, directSource and
            // containerExtension become "", and season and episodeNum become 0. Without bit 128
            // the constructor throws.
            return new Item(seen, added, season, id, episodeNum, title, directSource, containerExtension, info);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value that is not an Item fails here with ClassCastException.
            Item item = (Item) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            SerialDescriptor descriptor = serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(item, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Leaves out the field when it equals "" unless the encoder wants defaults; a null is
            // written as null.
            if (!Intrinsics.areEqual(item.added, "") || output.shouldEncodeElementDefault(descriptor, 0)) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item.added);
            }
            // season is compared with a boxed 0. Zero is skipped unless defaults are wanted, and a
            // null is written.
            if (!Intrinsics.areEqual(item.season, 0) || output.shouldEncodeElementDefault(descriptor, 1)) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, item.season);
            }
            if (!Intrinsics.areEqual(item.id, "") || output.shouldEncodeElementDefault(descriptor, 2)) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, item.id);
            }
            if (!Intrinsics.areEqual(item.episodeNum, 0) || output.shouldEncodeElementDefault(descriptor, 3)) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, item.episodeNum);
            }
            if (!Intrinsics.areEqual(item.title, "") || output.shouldEncodeElementDefault(descriptor, 4)) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, item.title);
            }
            if (!Intrinsics.areEqual(item.directSource, "") || output.shouldEncodeElementDefault(descriptor, 5)) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, item.directSource);
            }
            if (!Intrinsics.areEqual(item.containerExtension, "") || output.shouldEncodeElementDefault(descriptor, 6)) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, item.containerExtension);
            }
            // info has no default to compare against, so it is written on every call, null
            // included.
            output.encodeNullableSerializableElement(descriptor, 7, Info.InfoSerializer.INSTANCE, item.info);
            output.endStructure(descriptor);
        }
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the reads follow the write order. Each
            // Integer reads a flag and then a value only if the flag is nonzero. The last argument
            // reads a flag and then hands the Parcel to Info.CREATOR, which reads exactly what
            // Info.writeToParcel wrote.
            return new Item(
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? (Info) Info.CREATOR.createFromParcel(in) : null
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new Item[size];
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

        public final KSerializer<Item> serializer() {
            return ItemSerializer.INSTANCE;
        }
    }

    /**
     * Stores every argument as given, nulls included, with no defaults and no required-info check.
     * ItemCreator uses this constructor.
     */
    public Item(String added, Integer season, String id, Integer episodeNum, String title, String directSource, String containerExtension, Info info) {
        this.added = added;
        this.season = season;
        this.id = id;
        this.episodeNum = episodeNum;
        this.title = title;
        this.directSource = directSource;
        this.containerExtension = containerExtension;
        this.info = info;
    }

    // Fields whose bit is not set in seen take their default value; info is required
    public Item(int seen, String added, Integer season, String id, Integer episodeNum, String title, String directSource, String containerExtension, Info info) {
        // Same bit rule as Info: a clear bit gives the default, and a set bit keeps the decoded
        // value even if it is null.
        if ((seen & 1) == 0) {
            this.added = "";
        } else {
            this.added = added;
        }
        if ((seen & 2) == 0) {
            // An absent season becomes 0, not null.
            this.season = 0;
        } else {
            this.season = season;
        }
        if ((seen & 4) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.episodeNum = 0;
        } else {
            this.episodeNum = episodeNum;
        }
        if ((seen & 16) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.directSource = "";
        } else {
            this.directSource = directSource;
        }
        if ((seen & 64) == 0) {
            this.containerExtension = "";
        } else {
            this.containerExtension = containerExtension;
        }
        if ((seen & 128) == 0) {
            // Thrown when info never appeared in the input. Earlier fields have already been
            // assigned, but no object is returned.
            throw new MissingFieldException("info");
        }
        // Kept as decoded, so an info that was present but null is stored as null.
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise every field must match, and info is
        // compared with Info.equals, so the comparison reaches into every nested field.
        if (this != other) {
            if (other instanceof Item) {
                Item item = (Item) other;
                if (Intrinsics.areEqual(this.added, item.added) && Intrinsics.areEqual(this.season, item.season) && Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.episodeNum, item.episodeNum) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.directSource, item.directSource) && Intrinsics.areEqual(this.containerExtension, item.containerExtension) && Intrinsics.areEqual(this.info, item.info)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String added = this.added;
        int infoHash = 0;
        // Same fold as Info.hashCode: result = (result + h) * 31, with 0 for null. The last term
        // is info.hashCode, which itself folds every Info field, so a change to the nested rating
        // also changes this hash.
        int result = (added != null ? added.hashCode() : 0) * 31;
        Integer season = this.season;
        result = (result + (season != null ? season.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Integer episodeNum = this.episodeNum;
        result = (result + (episodeNum != null ? episodeNum.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String directSource = this.directSource;
        result = (result + (directSource != null ? directSource.hashCode() : 0)) * 31;
        String containerExtension = this.containerExtension;
        result = (result + (containerExtension != null ? containerExtension.hashCode() : 0)) * 31;
        Info info = this.info;
        if (info != null) {
            infoHash = info.hashCode();
        }
        return result + infoHash;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order; info appears through Info.toString,
        // nested in parentheses.
        StringBuilder sb = new StringBuilder();
        sb.append("Item(added=");
        sb.append(this.added);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", episodeNum=");
        sb.append(this.episodeNum);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", directSource=");
        sb.append(this.directSource);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints, doubles and the inline Info fields are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order here must mirror the reads in ItemCreator.
        parcel.writeString(this.added);
        Integer season = this.season;
        if (season != null) {
            // The reader expects a nonzero int followed by the value, so writeIntAndInteger has to
            // produce that layout. A null writes only the 0 flag.
            ParcelWriter.writeIntAndInteger(parcel, 1, season);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.id);
        Integer episodeNum = this.episodeNum;
        if (episodeNum != null) {
            // episodeNum follows the same flag-then-value layout as season.
            ParcelWriter.writeIntAndInteger(parcel, 1, episodeNum);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.directSource);
        parcel.writeString(this.containerExtension);
        Info info = this.info;
        if (info != null) {
            // Flag 1, then Info.writeToParcel writes the nested fields inline in this same Parcel.
            // The return keeps the trailing 0 from being written as well.
            parcel.writeInt(1);
            info.writeToParcel(parcel, 0);
            return;
        }
        // A null info writes only the 0 flag, which ItemCreator reads back as null.
        parcel.writeInt(0);
    }
}
