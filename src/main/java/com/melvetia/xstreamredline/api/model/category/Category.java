/*
 * Holds one category record with six properties and moves it two ways: through Android Parcels as
 * a Parcelable, and through kotlinx.serialization formats via the nested serializer that
 * Companion.serializer() returns. The Parcel path writes all six values, with a presence flag
 * before each nullable number. The serializer path leaves out properties equal to their defaults
 * and rebuilds missing ones through the bitmask constructor. Equality, hashing and the text form
 * all cover the same six properties.
 */
package com.melvetia.xstreamredline.api.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import parcel.ParcelWriter;

@Serializable
public final class Category implements Parcelable {
    /**
     * Shared holder for serializer(); the constructor taking DefaultConstructorMarker ignores its
     * argument.
     */
    public static final Companion Companion = new Companion(null);
    public final Long favTvCategoryId;
    public final Long xstreamUid;
    public final String categoryName;
    public final String categoryId;
    public final int parentId;
    /**
     * The only mutable property. Because equals and hashCode read it, reassigning it changes the
     * instance's hash. Its default is -1, and null is a separate value from -1 on every path.
     */
    public Integer position;

    public Category(Long favTvCategoryId, Long xstreamUid, String categoryName, String categoryId, int parentId, Integer position) {
        this.favTvCategoryId = favTvCategoryId;
        this.xstreamUid = xstreamUid;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.parentId = parentId;
        this.position = position;
    }

    /**
     * These defaults must match the fallbacks in the bitmask constructor and the default checks in
     * serialize. Otherwise a property left out on write would read back as a different value.
     */
    public Category() {
        this.favTvCategoryId = null;
        this.xstreamUid = null;
        this.categoryName = "";
        this.categoryId = "";
        this.parentId = 0;
        this.position = -1;
    }

    // The bits of "seen" mark the properties present in the serialized form; absent ones take their defaults.
    public Category(int seen, Long favTvCategoryId, Long xstreamUid, String categoryName, String categoryId, int parentId, Integer position) {
        // Example: seen = 5 (bits 1 and 4) keeps favTvCategoryId and categoryName from the
        // arguments. xstreamUid becomes null, categoryId "", parentId 0 and position -1, whatever
        // was passed for them.
        if ((seen & 1) != 0) {
            this.favTvCategoryId = favTvCategoryId;
        } else {
            this.favTvCategoryId = null;
        }
        if ((seen & 2) != 0) {
            this.xstreamUid = xstreamUid;
        } else {
            this.xstreamUid = null;
        }
        if ((seen & 4) != 0) {
            this.categoryName = categoryName;
        } else {
            this.categoryName = "";
        }
        if ((seen & 8) != 0) {
            this.categoryId = categoryId;
        } else {
            this.categoryId = "";
        }
        if ((seen & 0x10) != 0) {
            this.parentId = parentId;
        } else {
            this.parentId = 0;
        }
        if ((seen & 0x20) != 0) {
            this.position = position;
        } else {
            this.position = -1;
        }
    }

    /**
     * Android rebuilds Parcelables through the public static field named CREATOR, so this field's
     * name and type matter.
     */
    public static final Creator CREATOR = new CategoryCreator();

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Category) {
            // areEqual compares the boxed Longs, Strings and Integer by value and treats two nulls
            // as equal; parentId is a primitive and uses ==.
            if (Intrinsics.areEqual(this.favTvCategoryId, ((Category) other).favTvCategoryId) &&
                    Intrinsics.areEqual(this.xstreamUid, ((Category) other).xstreamUid) &&
                    Intrinsics.areEqual(this.categoryName, ((Category) other).categoryName) &&
                    Intrinsics.areEqual(this.categoryId, ((Category) other).categoryId) &&
                    this.parentId == ((Category) other).parentId &&
                    Intrinsics.areEqual(this.position, ((Category) other).position)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Long favTvCategoryId = this.favTvCategoryId;
        int positionHash = 0;
        // Fields combine with the usual multiply-by-31 scheme, and each null counts as 0. Trace
        // for a no-arg instance: 0, 0, "" (hash 0), "" (hash 0) and parentId 0 give 0; times 31 is
        // still 0, and adding position -1's hash gives -1.
        int result = (((((favTvCategoryId != null ? favTvCategoryId.hashCode() : 0) * 31 +
                (this.xstreamUid != null ? this.xstreamUid.hashCode() : 0)) * 31 +
                (this.categoryName != null ? this.categoryName.hashCode() : 0)) * 31 +
                (this.categoryId != null ? this.categoryId.hashCode() : 0)) * 31 +
                this.parentId) * 31;
        Integer position = this.position;
        if (position != null) {
            positionHash = position.hashCode();
        }
        return result + positionHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("Category(favTvCategoryId=").append(this.favTvCategoryId)
                .append(", xstreamUid=").append(this.xstreamUid)
                .append(", categoryName=").append(this.categoryName)
                .append(", categoryId=").append(this.categoryId)
                .append(", parentId=").append(this.parentId)
                .append(", position=").append(this.position)
                .append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in createFromParcel; adding, removing or
        // reordering a write breaks every Parcel read that follows it.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long favTvCategoryId = this.favTvCategoryId;
        // A 1 or 0 presence flag comes before the value, so null and 0L stay distinct; null writes
        // only the flag.
        if (favTvCategoryId != null) {
            parcel.writeInt(1);
            parcel.writeLong(favTvCategoryId);
        } else {
            parcel.writeInt(0);
        }
        Long xstreamUid = this.xstreamUid;
        if (xstreamUid != null) {
            parcel.writeInt(1);
            parcel.writeLong(xstreamUid);
        } else {
            parcel.writeInt(0);
        }
        // Strings are written as they are, so a null name or id reads back as null.
        parcel.writeString(this.categoryName);
        parcel.writeString(this.categoryId);
        parcel.writeInt(this.parentId);
        Integer position = this.position;
        if (position != null) {
            // createFromParcel reads a nonzero flag int and then an int, so this call must produce
            // that same pair.
            ParcelWriter.writeIntAndInteger(parcel, 1, position);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class CategoryCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so each readInt, readLong and readString
            // runs in exactly the order writeToParcel wrote them.
            return new Category(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Category[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<Category> serializer() {
            return CategorySerializer.INSTANCE;
        }
    }

    public static final class CategorySerializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared above the static block, so it is already set when the descriptor
         * receives it; moving it below would pass null.
         */
        public static final CategorySerializer INSTANCE = new CategorySerializer();
        public static final SerialDescriptor serialDescriptor;

        static {
            // The 6 is the element count and must equal the addElement calls below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvetia.xstreamredline.api.model.category.Category", INSTANCE, 6);
            // These serial names are the keys in the encoded form, and their order fixes indices
            // 0–5, which deserialize, serialize and childSerializers all depend on. The true flag
            // marks each element optional, so a missing key falls back to its default.
            descriptor.addElement("fav_category_id", true);
            descriptor.addElement("xstream_uid", true);
            descriptor.addElement("category_name", true);
            descriptor.addElement("category_id", true);
            descriptor.addElement("parent_id", true);
            descriptor.addElement("position", true);
            serialDescriptor = descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = CategorySerializer.serialDescriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Long xstreamUid;
            Integer position;
            String categoryId;
            int parentId;
            String categoryName;
            Long favTvCategoryId;
            int seen;
            // The sequential branch runs only when the decoder reports that every element arrives
            // in index order. Otherwise elements come by index in any order, with some possibly
            // absent.
            if (!input.decodeSequentially()) {
                // Locals start empty, and each one is also passed to the decoder as the element's
                // previous value. An element that never arrives leaves its seen bit clear, so the
                // constructor puts in the default instead.
                xstreamUid = null;
                position = null;
                categoryId = null;
                categoryName = null;
                favTvCategoryId = null;
                parentId = 0;
                seen = 0;
                while (true) {
                    // decodeElementIndex returns -1 once no elements remain.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            // This break leaves only the switch; the break after the switch then
                            // ends the loop. Element cases use continue so they skip that loop
                            // exit.
                            break;
                        case 0:
                            favTvCategoryId = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, favTvCategoryId);
                            seen |= 1;
                            continue;
                        case 1:
                            xstreamUid = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, xstreamUid);
                            seen |= 2;
                            continue;
                        case 2:
                            // An explicit null in the input stores null and still sets the bit, so
                            // categoryName ends up null rather than "".
                            categoryName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, categoryName);
                            seen |= 4;
                            continue;
                        case 3:
                            categoryId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, categoryId);
                            seen |= 8;
                            continue;
                        case 4:
                            parentId = input.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            position = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, position);
                            seen |= 0x20;
                            continue;
                        default:
                            // Any index outside 0–5 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // All elements come in declaration order, so every property counts as present.
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                favTvCategoryId = input.decodeNullableSerializableElement(descriptor, 0, longSerializer, null);
                xstreamUid = input.decodeNullableSerializableElement(descriptor, 1, longSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                categoryName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                categoryId = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                parentId = input.decodeIntElement(descriptor, 4);
                position = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
                // Integer.MAX_VALUE has all six low bits set, so the constructor takes every
                // decoded value.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // The bitmask constructor swaps in the default for each property whose bit is clear.
            return new Category(seen, favTvCategoryId, xstreamUid, categoryName, categoryId, parentId, position);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casting first means a value that is not a Category fails with ClassCastException
            // before anything is encoded.
            Category self = (Category) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = CategorySerializer.serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

            // Each element is written only when it differs from its default or when the format
            // asks for defaults through shouldEncodeElementDefault; otherwise the key is left out.
            if ((!Intrinsics.areEqual(self.favTvCategoryId, null)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.favTvCategoryId);
            }
            if ((!Intrinsics.areEqual(self.xstreamUid, null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.xstreamUid);
            }
            // Example: categoryName "" is skipped, but null does not equal "" and is written out
            // as null.
            if ((!Intrinsics.areEqual(self.categoryName, "")) || output.shouldEncodeElementDefault(serialDesc, 2)) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.categoryName);
            }
            if ((!Intrinsics.areEqual(self.categoryId, "")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.categoryId);
            }
            if ((self.parentId != 0) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                output.encodeIntElement(serialDesc, 4, self.parentId);
            }
            // position is compared with a boxed -1 by value: 3 is written, -1 is skipped, and null
            // is written as null.
            if ((!Intrinsics.areEqual(self.position, -1)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
                output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.position);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor indices 0–5. parentId alone has a non-nullable serializer
            // because it is a primitive int.
            KSerializer[] serializers = new KSerializer[6];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(longSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Category has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
