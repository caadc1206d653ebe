/*
 * Carries seventeen nullable lists of Item, items1 to items17, through two separate channels. For
 * Android Parcel transport, writeToParcel writes each list in field order as a presence int, then
 * a size and the Items, and EpisodesCreator.createFromParcel reads that layout back into the plain
 * seventeen-list constructor. For kotlinx.serialization, Companion.serializer() hands out
 * EpisodesSerializer, where element index k stands for items(k+1). Its deserialize() records the
 * indices that arrived in a bit mask and passes it to the mask-taking constructor, which nulls
 * each field whose bit is clear. equals, hashCode and toString all walk the seventeen fields in
 * the same order.
 */
package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/**
 * Immutable only in its references: all seventeen fields are public and final, but both
 * constructors store the lists exactly as passed. A caller that later changes a list it handed in
 * therefore changes this object's equality, its hashCode and what gets written out.
 */
@Serializable
public final class Episodes implements Parcelable {
    /**
     * Built through the DefaultConstructorMarker overload with a null marker. Its serializer()
     * method returns EpisodesSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each list may be null, and null stays distinct from empty. The Parcel form writes 0 for null
     * but 1 and a size of 0 for an empty list, and createFromParcel restores a null and an empty
     * ArrayList respectively.
     */
    public final List<Item> items1;
    public final List<Item> items2;
    public final List<Item> items3;
    public final List<Item> items4;
    public final List<Item> items5;
    public final List<Item> items6;
    public final List<Item> items7;
    public final List<Item> items8;
    public final List<Item> items9;
    public final List<Item> items10;
    public final List<Item> items11;
    public final List<Item> items12;
    public final List<Item> items13;
    public final List<Item> items14;
    public final List<Item> items15;
    public final List<Item> items16;
    public final List<Item> items17;
    /**
     * Android finds this field by the name CREATOR when it rebuilds an Episodes from a Parcel. It
     * is declared with the raw Parcelable.Creator type, so createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new EpisodesCreator();

    /**
     * Every field starts null, so the result equals any other Episodes built this way and its
     * hashCode is 0.
     */
    public Episodes() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Does no null checks and no copying: each argument, null or not, becomes its field as it is.
     * Argument position k fills items k, the same order that writeToParcel, equals and the
     * serializer use.
     */
    public Episodes(List<Item> items1, List<Item> items2, List<Item> items3, List<Item> items4, List<Item> items5, List<Item> items6, List<Item> items7, List<Item> items8, List<Item> items9, List<Item> items10, List<Item> items11, List<Item> items12, List<Item> items13, List<Item> items14, List<Item> items15, List<Item> items16, List<Item> items17) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        this.items4 = items4;
        this.items5 = items5;
        this.items6 = items6;
        this.items7 = items7;
        this.items8 = items8;
        this.items9 = items9;
        this.items10 = items10;
        this.items11 = items11;
        this.items12 = items12;
        this.items13 = items13;
        this.items14 = items14;
        this.items15 = items15;
        this.items16 = items16;
        this.items17 = items17;
    }

    /**
     * Returning 0 reports that the parcel content holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identical references skip all comparisons and return true. Otherwise other must be an
     * Episodes and every one of the seventeen list pairs must match.
     */
    @Override
    public boolean equals(Object other) {
        // The test is inverted: when other is this object, control falls straight to the final
        // return true.
        if (this != other) {
            // instanceof is false for null, so equals(null) takes the else branch and returns
            // false.
            if (other instanceof Episodes) {
                // Intrinsics.areEqual treats two nulls as equal and a null against a list as
                // unequal. It compares two non-null lists with List.equals, element by element in
                // order, so the same Items in a different order make the objects unequal.
                Episodes episodes = (Episodes) other;
                // All 17 fields must pair up under Intrinsics.areEqual, and the first mismatch returns false. A
                // field added here must also go into hashCode, and the other way round.
                if (!Intrinsics.areEqual(this.items1, episodes.items1) || !Intrinsics.areEqual(this.items2, episodes.items2) || !Intrinsics.areEqual(this.items3, episodes.items3) || !Intrinsics.areEqual(this.items4, episodes.items4) || !Intrinsics.areEqual(this.items5, episodes.items5) || !Intrinsics.areEqual(this.items6, episodes.items6) || !Intrinsics.areEqual(this.items7, episodes.items7) || !Intrinsics.areEqual(this.items8, episodes.items8) || !Intrinsics.areEqual(this.items9, episodes.items9) || !Intrinsics.areEqual(this.items10, episodes.items10) || !Intrinsics.areEqual(this.items11, episodes.items11) || !Intrinsics.areEqual(this.items12, episodes.items12) || !Intrinsics.areEqual(this.items13, episodes.items13) || !Intrinsics.areEqual(this.items14, episodes.items14) || !Intrinsics.areEqual(this.items15, episodes.items15) || !Intrinsics.areEqual(this.items16, episodes.items16) || !Intrinsics.areEqual(this.items17, episodes.items17)) {
                    // The first differing field ends the comparison; later fields are not
                    // examined.
                    return false;
                }
            } else {
                // Reached for any other that is not an Episodes, null included.
                return false;
            }
        }
        // Reached both when the references are identical and when all seventeen pairs matched.
        return true;
    }

    /**
     * Folds the seventeen list hashes as h = h * 31 + next, starting from items1, and counts a
     * null list as 0. This agrees with equals because equal lists give equal hashes and nulls give
     * 0 on both sides.
     */
    @Override
    public int hashCode() {
        List season1 = this.items1;
        // Example: with only items1 set, to a list whose hash is h, each later step adds 0 and
        // multiplies by 31. The result is h times 31 to the sixteenth power, wrapped to 32 bits,
        // and int overflow here wraps silently without raising an error.
        int hashCode = (season1 != null ? season1.hashCode() : 0) * 31;
        List season2 = this.items2;
        int hashCode2 = (hashCode + (season2 != null ? season2.hashCode() : 0)) * 31;
        List season3 = this.items3;
        int hashCode3 = (hashCode2 + (season3 != null ? season3.hashCode() : 0)) * 31;
        List season4 = this.items4;
        int hashCode4 = (hashCode3 + (season4 != null ? season4.hashCode() : 0)) * 31;
        List season5 = this.items5;
        int hashCode5 = (hashCode4 + (season5 != null ? season5.hashCode() : 0)) * 31;
        List season6 = this.items6;
        int hashCode6 = (hashCode5 + (season6 != null ? season6.hashCode() : 0)) * 31;
        List season7 = this.items7;
        int hashCode7 = (hashCode6 + (season7 != null ? season7.hashCode() : 0)) * 31;
        List season8 = this.items8;
        int hashCode8 = (hashCode7 + (season8 != null ? season8.hashCode() : 0)) * 31;
        List season9 = this.items9;
        int hashCode9 = (hashCode8 + (season9 != null ? season9.hashCode() : 0)) * 31;
        List season10 = this.items10;
        int hashCode10 = (hashCode9 + (season10 != null ? season10.hashCode() : 0)) * 31;
        List season11 = this.items11;
        int hashCode11 = (hashCode10 + (season11 != null ? season11.hashCode() : 0)) * 31;
        List season12 = this.items12;
        int hashCode12 = (hashCode11 + (season12 != null ? season12.hashCode() : 0)) * 31;
        List season13 = this.items13;
        int hashCode13 = (hashCode12 + (season13 != null ? season13.hashCode() : 0)) * 31;
        List season14 = this.items14;
        int hashCode14 = (hashCode13 + (season14 != null ? season14.hashCode() : 0)) * 31;
        List season15 = this.items15;
        int hashCode15 = (hashCode14 + (season15 != null ? season15.hashCode() : 0)) * 31;
        List season16 = this.items16;
        int hashCode16 = (hashCode15 + (season16 != null ? season16.hashCode() : 0)) * 31;
        List season17 = this.items17;
        // The last field is added without a final multiply. So with only items17 set, to a list of
        // hash h, the result is exactly h.
        return hashCode16 + (season17 != null ? season17.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels the fields with letters a through s instead of their names, skipping i and q:
        // items9 prints as j, items16 as r and items17 as s. A null list prints as the word null,
        // and any other list prints through its own toString.
        StringBuilder sb = new StringBuilder("Episodes(a=");
        sb.append(this.items1);
        sb.append(", b=");
        sb.append(this.items2);
        sb.append(", c=");
        sb.append(this.items3);
        sb.append(", d=");
        sb.append(this.items4);
        sb.append(", e=");
        sb.append(this.items5);
        sb.append(", f=");
        sb.append(this.items6);
        sb.append(", g=");
        sb.append(this.items7);
        sb.append(", h=");
        sb.append(this.items8);
        // The letter j follows h here because i is not used, so the output for items9 appears
        // under j.
        sb.append(", j=");
        sb.append(this.items9);
        sb.append(", k=");
        sb.append(this.items10);
        sb.append(", l=");
        sb.append(this.items11);
        sb.append(", m=");
        sb.append(this.items12);
        sb.append(", n=");
        sb.append(this.items13);
        sb.append(", o=");
        sb.append(this.items14);
        sb.append(", p=");
        sb.append(this.items15);
        // The letter r follows p because q is not used, so the output for items16 appears under r.
        sb.append(", r=");
        sb.append(this.items16);
        sb.append(", s=");
        sb.append(this.items17);
        // Closes the parenthesis that opens in the builder's initial text, Episodes(.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes the fields in order items1 to items17. Each gets an int flag, then, for a non-null
     * list, its size and each Item in iteration order. createFromParcel reads exactly this
     * sequence, so a change to the order or layout here needs the same change there. Example:
     * items1 holding two Items and the rest null writes 1, 2, the two Items, then sixteen 0s.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here with an exception that names the parameter "parcel", before
        // anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List season1 = this.items1;
        if (season1 != null) {
            // The flag 1 marks a present list; createFromParcel treats any nonzero flag as
            // present.
            parcel.writeInt(1);
            // The size goes first so the reader knows how many Items follow and can size its
            // ArrayList. The iteration below must produce exactly this many elements, or the
            // reader will run past or fall short of them.
            parcel.writeInt(season1.size());
            Iterator season1Iterator = season1.iterator();
            // Each Item writes itself with flags 0, whatever flags this method received.
            // Item.CREATOR must read back exactly what Item wrote, or every block after it is read
            // out of position.
            while (season1Iterator.hasNext()) {
                ((Item) season1Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            // A null list costs a single 0 and no size, so the reader has to check the flag before
            // it reads a size.
            parcel.writeInt(0);
        }
        // items2 uses the same layout. Every field takes at least one int, even when it is null,
        // so the reader always sees seventeen flags.
        List season2 = this.items2;
        if (season2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season2.size());
            Iterator season2Iterator = season2.iterator();
            while (season2Iterator.hasNext()) {
                ((Item) season2Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season3 = this.items3;
        if (season3 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season3.size());
            Iterator season3Iterator = season3.iterator();
            while (season3Iterator.hasNext()) {
                ((Item) season3Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season4 = this.items4;
        if (season4 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season4.size());
            Iterator season4Iterator = season4.iterator();
            while (season4Iterator.hasNext()) {
                ((Item) season4Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season5 = this.items5;
        if (season5 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season5.size());
            Iterator season5Iterator = season5.iterator();
            while (season5Iterator.hasNext()) {
                ((Item) season5Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season6 = this.items6;
        if (season6 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season6.size());
            Iterator season6Iterator = season6.iterator();
            while (season6Iterator.hasNext()) {
                ((Item) season6Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season7 = this.items7;
        if (season7 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season7.size());
            Iterator season7Iterator = season7.iterator();
            while (season7Iterator.hasNext()) {
                ((Item) season7Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season8 = this.items8;
        if (season8 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season8.size());
            Iterator season8Iterator = season8.iterator();
            while (season8Iterator.hasNext()) {
                ((Item) season8Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season9 = this.items9;
        if (season9 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season9.size());
            Iterator season9Iterator = season9.iterator();
            while (season9Iterator.hasNext()) {
                ((Item) season9Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // items10 is the tenth flag written, and createFromParcel's tenth flag read must pair with
        // it, so blocks can't be reordered on one side only.
        List season10 = this.items10;
        if (season10 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season10.size());
            Iterator season10Iterator = season10.iterator();
            while (season10Iterator.hasNext()) {
                ((Item) season10Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season11 = this.items11;
        if (season11 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season11.size());
            Iterator season11Iterator = season11.iterator();
            while (season11Iterator.hasNext()) {
                ((Item) season11Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season12 = this.items12;
        if (season12 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season12.size());
            Iterator season12Iterator = season12.iterator();
            while (season12Iterator.hasNext()) {
                ((Item) season12Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season13 = this.items13;
        if (season13 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season13.size());
            Iterator season13Iterator = season13.iterator();
            while (season13Iterator.hasNext()) {
                ((Item) season13Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season14 = this.items14;
        if (season14 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season14.size());
            Iterator season14Iterator = season14.iterator();
            while (season14Iterator.hasNext()) {
                ((Item) season14Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season15 = this.items15;
        if (season15 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season15.size());
            Iterator season15Iterator = season15.iterator();
            while (season15Iterator.hasNext()) {
                ((Item) season15Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        List season16 = this.items16;
        if (season16 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season16.size());
            Iterator season16Iterator = season16.iterator();
            while (season16Iterator.hasNext()) {
                ((Item) season16Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // items17 is written last, and this method writes nothing after it. Data a caller appends
        // after this object can only be read once createFromParcel has consumed all seventeen
        // blocks.
        List season17 = this.items17;
        if (season17 != null) {
            parcel.writeInt(1);
            parcel.writeInt(season17.size());
            Iterator season17Iterator = season17.iterator();
            while (season17Iterator.hasNext()) {
                ((Item) season17Iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Serializer over a 17-element descriptor. In childSerializers(), deserialize() and serialize(), element index k (0 to 16)
     * always stands for items(k+1).
     */
    public static final class EpisodesSerializer implements GeneratedSerializer {
        /**
         * Must stay above the static block. Static initializers run in textual order, and that
         * block passes INSTANCE to the descriptor, which would get null if this line came after
         * it.
         */
        public static final EpisodesSerializer INSTANCE = new EpisodesSerializer();
        /**
         * Assigned once in the static block below. getDescriptor, deserialize and serialize all
         * share it to begin and end the structure and to address elements.
         */
        public static final SerialDescriptor descriptor;

        static {
            // Keep these in step with the field count: the 17 here, the seventeen addElement calls, the
            // seventeen entries from childSerializers(), and the indices 0 to 16 used in deserialize() and serialize().
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.series.Episodes", INSTANCE, 17);
            // The element names are the strings "1" to "17", the keys that a name-based format
            // reads and writes. The true flag marks each element optional, so input may leave any
            // of them out, and that field then comes back null.
            generated.addElement("1", true);
            generated.addElement("2", true);
            generated.addElement("3", true);
            generated.addElement("4", true);
            generated.addElement("5", true);
            generated.addElement("6", true);
            generated.addElement("7", true);
            generated.addElement("8", true);
            generated.addElement("9", true);
            generated.addElement("10", true);
            generated.addElement("11", true);
            generated.addElement("12", true);
            generated.addElement("13", true);
            generated.addElement("14", true);
            generated.addElement("15", true);
            generated.addElement("16", true);
            generated.addElement("17", true);
            // Assigned only after all seventeen elements are added, so the shared descriptor lists
            // every one of them.
            descriptor = generated;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor rather than building a new one per call.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Holds seventeen entries, one per element in index order, each a nullable wrapper
            // around an ArrayList serializer for Item. A fresh set of serializer objects is built
            // on every call.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE))};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Episodes has no type parameters, so this returns the shared empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * There are two paths. When decodeSequentially() is true, decodeNullableSerializableElement reads indices 0 to 16 once each, in order.
         * Otherwise decodeElementIndex() yields indices in any order until -1, and a bit mask records which ones
         * arrived.
         */
        @Override
        public Object deserialize(Decoder decoder) {
            List items1;
            List items2;
            List items3;
            List items4;
            List items5;
            List items6;
            List items7;
            List items8;
            List items9;
            List items10;
            List items11;
            List items12;
            List items13;
            List items14;
            List items15;
            List items16;
            List items17;
            int seenMask;
            // A null decoder fails here, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Every read below goes through this CompositeDecoder, and endStructure is called on
            // it once decoding finishes without an exception.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The decoder picks the path. When it returns true, the seventeen elements are read by
            // fixed index, 0 to 16, with no decodeElementIndex calls.
            if (input.decodeSequentially()) {
                // The last argument, null, is the previous value; on this path no element has been
                // read before.
                items1 = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items2 = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items3 = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items4 = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items5 = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items6 = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items7 = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items8 = (List) input.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items9 = (List) input.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items10 = (List) input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items11 = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items12 = (List) input.decodeNullableSerializableElement(serialDescriptor, 11, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items13 = (List) input.decodeNullableSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items14 = (List) input.decodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items15 = (List) input.decodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items16 = (List) input.decodeNullableSerializableElement(serialDescriptor, 15, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                items17 = (List) input.decodeNullableSerializableElement(serialDescriptor, 16, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), null);
                // Integer.MAX_VALUE sets bits 0 to 30, which cover bits 0 to 16 that the masked
                // constructor tests. So each list decoded here, null or not, is kept.
                seenMask = Integer.MAX_VALUE;
            } else {
                // Stays true until the -1 case clears it.
                boolean decoding = true;
                items1 = null;
                items2 = null;
                items3 = null;
                items4 = null;
                items5 = null;
                items6 = null;
                items7 = null;
                items8 = null;
                items9 = null;
                items10 = null;
                items11 = null;
                items12 = null;
                items13 = null;
                items14 = null;
                items15 = null;
                items16 = null;
                items17 = null;
                // Starting at 0 means any index that never arrives leaves its field null, because
                // the masked constructor drops fields whose bit is clear.
                seenMask = 0;
                // The loop runs until decodeElementIndex() gives -1. Any other index outside 0 to 16 throws UnknownFieldException
                // with that index, and the endStructure() call after the loop is then skipped.
                while (decoding) {
                    // Gives the next element index found in the input, or -1 when none remain.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the end signal from decodeElementIndex; clearing decoding lets the
                        // loop exit to endStructure.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current items1 is passed as the previous value. If index 0
                            // arrives twice, the decoder is handed what the first read produced.
                            items1 = input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items1);
                            // Bit k marks index k: index 0 sets 1, index 4 sets 16, and index 16
                            // sets 65536.
                            seenMask |= 1;
                            break;
                        case 1:
                            items2 = input.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items2);
                            seenMask |= 2;
                            break;
                        case 2:
                            items3 = input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items3);
                            // Example: input holding only the element named "3" yields index 2 and
                            // sets the mask to 4. After -1 arrives, the result has items3 set and
                            // every other field null.
                            seenMask |= 4;
                            break;
                        case 3:
                            items4 = input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items4);
                            seenMask |= 8;
                            break;
                        case 4:
                            items5 = input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items5);
                            seenMask |= 16;
                            break;
                        case 5:
                            items6 = input.decodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items6);
                            seenMask |= 32;
                            break;
                        case 6:
                            items7 = input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items7);
                            seenMask |= 64;
                            break;
                        case 7:
                            items8 = input.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items8);
                            seenMask |= 128;
                            break;
                        case 8:
                            items9 = input.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items9);
                            seenMask |= 256;
                            break;
                        case 9:
                            items10 = input.decodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items10);
                            seenMask |= 512;
                            break;
                        case 10:
                            items11 = input.decodeNullableSerializableElement(serialDescriptor, 10, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items11);
                            seenMask |= 1024;
                            break;
                        case 11:
                            items12 = input.decodeNullableSerializableElement(serialDescriptor, 11, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items12);
                            seenMask |= 2048;
                            break;
                        case 12:
                            items13 = input.decodeNullableSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items13);
                            seenMask |= 4096;
                            break;
                        case 13:
                            items14 = input.decodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items14);
                            seenMask |= 8192;
                            break;
                        case 14:
                            items15 = input.decodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items15);
                            seenMask |= 16384;
                            break;
                        case 15:
                            items16 = input.decodeNullableSerializableElement(serialDescriptor, 15, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items16);
                            seenMask |= 32768;
                            break;
                        case 16:
                            items17 = input.decodeNullableSerializableElement(serialDescriptor, 16, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), items17);
                            // 65536 is 1 shifted left by 16, the highest bit this loop sets, and
                            // it matches the last bit the masked constructor tests.
                            seenMask |= 65536;
                            break;
                        default:
                            // Any index other than -1 and 0 to 16 ends decoding here with an
                            // exception that carries the offending index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Reached after either path and closes the structure opened by beginStructure.
            input.endStructure(serialDescriptor);
            // The int mask comes first, which selects the mask-taking constructor instead of the
            // plain seventeen-list one.
            return new Episodes(seenMask, items1, items2, items3, items4, items5, items6, items7, items8, items9, items10, items11, items12, items13, items14, items15, items16, items17);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast comes before the null checks. A value that is not an Episodes throws
            // ClassCastException here, while a null value passes the cast and fails at the check
            // on value.
            Episodes self = (Episodes) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element below is written through this CompositeEncoder, and endStructure
            // closes it at the end.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // A non-null list is always written. A null list is written only when output.shouldEncodeElementDefault returns
            // true for its index. An element left out here, and never seen by deserialize(), keeps its mask
            // bit clear there and comes back as null.
            if (!Intrinsics.areEqual(self.items1, null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
                // Writes items1 as element 0 with a nullable ArrayList serializer. A null list
                // that passes the test above is therefore written as an explicit null.
                output.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items1);
            }
            if (!Intrinsics.areEqual(self.items2, null) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items2);
            }
            if (!Intrinsics.areEqual(self.items3, null) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items3);
            }
            if (!Intrinsics.areEqual(self.items4, null) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items4);
            }
            if (!Intrinsics.areEqual(self.items5, null) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items5);
            }
            if (!Intrinsics.areEqual(self.items6, null) || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items6);
            }
            if (!Intrinsics.areEqual(self.items7, null) || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items7);
            }
            if (!Intrinsics.areEqual(self.items8, null) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items8);
            }
            if (!Intrinsics.areEqual(self.items9, null) || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items9);
            }
            if (!Intrinsics.areEqual(self.items10, null) || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items10);
            }
            if (!Intrinsics.areEqual(self.items11, null) || output.shouldEncodeElementDefault(serialDescriptor, 10)) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items11);
            }
            if (!Intrinsics.areEqual(self.items12, null) || output.shouldEncodeElementDefault(serialDescriptor, 11)) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items12);
            }
            if (!Intrinsics.areEqual(self.items13, null) || output.shouldEncodeElementDefault(serialDescriptor, 12)) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items13);
            }
            if (!Intrinsics.areEqual(self.items14, null) || output.shouldEncodeElementDefault(serialDescriptor, 13)) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items14);
            }
            if (!Intrinsics.areEqual(self.items15, null) || output.shouldEncodeElementDefault(serialDescriptor, 14)) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items15);
            }
            if (!Intrinsics.areEqual(self.items16, null) || output.shouldEncodeElementDefault(serialDescriptor, 15)) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items16);
            }
            // items17 is element 16, the last in the descriptor; the elements are offered to the
            // encoder in index order, 0 to 16.
            if (!Intrinsics.areEqual(self.items17, null) || output.shouldEncodeElementDefault(serialDescriptor, 16)) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, new ArrayListSerializer<>(Item.ItemSerializer.INSTANCE), self.items17);
            }
            // Closes the structure even when no element was written. With all lists null and no
            // defaults requested, the output holds an empty structure.
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Holds the serializer() entry point that kotlinx.serialization callers use for Episodes.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored; the static Companion field is built through this
         * overload with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A no-argument form with the same empty body.
         */
        public Companion() {
        }

        /**
         * Returns the shared EpisodesSerializer singleton as a typed KSerializer. Each call gets
         * the same instance.
         */
        public final KSerializer<Episodes> serializer() {
            return EpisodesSerializer.INSTANCE;
        }
    }

    /**
     * Rebuilds an Episodes from the layout that writeToParcel produces; the static CREATOR field
     * holds an instance of this class.
     */
    public static final class EpisodesCreator implements Parcelable.Creator {
        /**
         * Reads seventeen blocks in field order. Each is a flag int and, when the flag is nonzero,
         * a size and that many Items read through Item.CREATOR. Lists come back as new ArrayLists.
         */
        @Override
        public final Object createFromParcel(Parcel in) {
            ArrayList season1;
            ArrayList season2;
            ArrayList season3;
            ArrayList season4;
            ArrayList season5;
            ArrayList season6;
            ArrayList season7;
            ArrayList season8;
            ArrayList season9;
            ArrayList season10;
            ArrayList season11;
            ArrayList season12;
            ArrayList season13;
            ArrayList season14;
            ArrayList season15;
            ArrayList season16;
            ArrayList season17;
            // A null Parcel fails here with an exception that names the parameter "in".
            Intrinsics.checkNotNullParameter(in, "in");
            // Any nonzero flag counts as present, although writeToParcel only ever writes 1.
            if (in.readInt() != 0) {
                // The size is read only for a present list. A negative size makes the ArrayList
                // constructor below throw IllegalArgumentException.
                int size = in.readInt();
                // The capacity is set to size, so adding that many Items needs no growth.
                season1 = new ArrayList(size);
                // The loop tests i != size, so a size of 0 reads no Items and gives an empty list,
                // which stays distinct from null.
                for (int i = 0; i != size; i++) {
                    // Each Item must consume exactly what its own writeToParcel wrote, leaving the
                    // parcel at the next Item or flag.
                    season1.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                // A 0 flag leaves the field null and reads no size, matching the single int
                // writeToParcel writes for a null list.
                season1 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season2 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season2.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season2 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season3 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season3.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season3 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season4 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season4.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season4 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season5 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season5.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season5 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season6 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season6.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season6 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season7 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season7.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season7 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season8 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season8.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season8 = null;
            }
            // items9 onward repeat the same read. The number and order of blocks must stay equal
            // to those in writeToParcel.
            if (in.readInt() != 0) {
                int size = in.readInt();
                season9 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season9.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season9 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season10 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season10.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season10 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season11 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season11.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season11 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season12 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season12.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season12 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season13 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season13.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season13 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season14 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season14.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season14 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season15 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season15.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season15 = null;
            }
            if (in.readInt() != 0) {
                int size = in.readInt();
                season16 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season16.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season16 = null;
            }
            // The last block; after it the parcel sits just past this object's data.
            if (in.readInt() != 0) {
                int size = in.readInt();
                season17 = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    season17.add(Item.CREATOR.createFromParcel(in));
                }
            } else {
                season17 = null;
            }
            // Uses the plain seventeen-list constructor, so every list read is kept; the Parcel
            // path carries no mask.
            return new Episodes(season1, season2, season3, season4, season5, season6, season7, season8, season9, season10, season11, season12, season13, season14, season15, season16, season17);
        }

        @Override
        public final Object[] newArray(int size) {
            // Android uses this to allocate typed arrays when it reads arrays of Episodes, and
            // every slot starts null.
            return new Episodes[size];
        }
    }

    // Used by the serializer: each bit of the mask tells whether the matching field was present.
    public Episodes(int seenMask, List season1, List season2, List season3, List season4, List season5, List season6, List season7, List season8, List season9, List season10, List season11, List season12, List season13, List season14, List season15, List season16, List season17) {
        // Example: a mask of 5 (1 | 4) keeps season1 and season3. items1 and items3 are set, and the
        // other fifteen fields are null even if non-null lists were passed for them.
        if ((seenMask & 1) != 0) {
            // A set bit stores the argument even when it is null; only a clear bit forces null,
            // whatever the argument.
            this.items1 = season1;
        } else {
            this.items1 = null;
        }
        if ((seenMask & 2) != 0) {
            this.items2 = season2;
        } else {
            this.items2 = null;
        }
        if ((seenMask & 4) != 0) {
            this.items3 = season3;
        } else {
            this.items3 = null;
        }
        if ((seenMask & 8) != 0) {
            this.items4 = season4;
        } else {
            this.items4 = null;
        }
        if ((seenMask & 16) != 0) {
            this.items5 = season5;
        } else {
            this.items5 = null;
        }
        if ((seenMask & 32) != 0) {
            this.items6 = season6;
        } else {
            this.items6 = null;
        }
        if ((seenMask & 64) != 0) {
            this.items7 = season7;
        } else {
            this.items7 = null;
        }
        if ((seenMask & 128) != 0) {
            this.items8 = season8;
        } else {
            this.items8 = null;
        }
        if ((seenMask & 256) != 0) {
            this.items9 = season9;
        } else {
            this.items9 = null;
        }
        if ((seenMask & 512) != 0) {
            this.items10 = season10;
        } else {
            this.items10 = null;
        }
        if ((seenMask & 1024) != 0) {
            this.items11 = season11;
        } else {
            this.items11 = null;
        }
        if ((seenMask & 2048) != 0) {
            this.items12 = season12;
        } else {
            this.items12 = null;
        }
        if ((seenMask & 4096) != 0) {
            this.items13 = season13;
        } else {
            this.items13 = null;
        }
        if ((seenMask & 8192) != 0) {
            this.items14 = season14;
        } else {
            this.items14 = null;
        }
        if ((seenMask & 16384) != 0) {
            this.items15 = season15;
        } else {
            this.items15 = null;
        }
        if ((seenMask & 32768) != 0) {
            this.items16 = season16;
        } else {
            this.items16 = null;
        }
        // 65536 is bit 16, the highest one tested. Bits above it, such as the ones
        // Integer.MAX_VALUE sets on the sequential decode path, have no effect.
        if ((seenMask & 65536) != 0) {
            this.items17 = season17;
        } else {
            this.items17 = null;
        }
    }
}
