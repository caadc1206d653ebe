package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import e5.e0_2;

import mb.g_2;
import mb.k_2;

import nb.e_2;

import ob.c_2;

import parcel.ParcelWriter;

import pb.b0_2;
import pb.d1_2;
import pb.r0_2;
import pb.s0_2;
import pb.v_2;

/**
 * Data model for one movie entry. It travels between Android components as a Parcelable and
 * through MovieSerializer as a keyed object in which all 13 fields are optional. The serializer
 * path fills absent fields with "" or 0, but the public constructor and the parcel path keep nulls
 * as given.
 */
@g_2
public final class Movie implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new MovieCreator();
    /**
     * Every field is mutable and feeds equals and hashCode. Changing one while the object is a key
     * in a hash-based map or set breaks lookup.
     */
    public String streamIcon;
    public String categoryId;
    public String streamId;
    public String added;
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
     * the encoder compares against. A default Movie therefore writes no fields unless output.j
     * asks for them, and decodes back equal.
     */
    public Movie() {
        this("", "", "", "", Integer.valueOf(0), "", "", "", "", "", "", "", Integer.valueOf(0));
    }

    /** Used by the serializer: each bit of mask tells whether the matching field was present. */
    public Movie(int mask, String streamIcon, String categoryId, String streamId, String added, Integer num,
            String name, String streamType, String rating, String ratingBase, String directSource, String customSid,
            String containerExtension, Integer selectedPosition) {
        // Bit n belongs to descriptor index n: 0x1 is stream_icon and 0x1000 is selected_position.
        // For example, mask 0x21 keeps streamIcon and name and resets the other eleven fields to
        // "" or 0. A cleared bit drops its argument even when it is non-null. Reordering the
        // descriptor means moving these bits in step.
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
        this.selectedPosition = (mask & 0x1000) != 0 ? selectedPosition : Integer.valueOf(0);
    }

    /**
     * Stores arguments exactly as passed, nulls included. createFromParcel relies on this to hand
     * back null for num and selectedPosition.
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
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // All 13 fields take part. The field list must stay identical to the one in hashCode, or
        // equal objects could hash differently.
        if (this != other) {
            if (other instanceof Movie) {
                Movie movie = (Movie) other;
                if (e0_2.b(streamIcon, movie.streamIcon) && e0_2.b(categoryId, movie.categoryId)
                        && e0_2.b(streamId, movie.streamId) && e0_2.b(added, movie.added)
                        && e0_2.b(num, movie.num) && e0_2.b(name, movie.name)
                        && e0_2.b(streamType, movie.streamType) && e0_2.b(rating, movie.rating)
                        && e0_2.b(ratingBase, movie.ratingBase) && e0_2.b(directSource, movie.directSource)
                        && e0_2.b(customSid, movie.customSid)
                        && e0_2.b(containerExtension, movie.containerExtension)
                        && e0_2.b(selectedPosition, movie.selectedPosition)) {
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
        // This folds each field with a multiplier of 31, and null contributes 0. Example:
        // "a".hashCode() is 97, so after this line result is 97 * 31 = 3007 before categoryId is
        // added. Int overflow simply wraps.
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
        return d_2.a("Movie(streamIcon=").append(streamIcon).append(", categoryId=").append(categoryId)
                .append(", streamId=").append(streamId).append(", added=").append(added).append(", num=")
                .append(num).append(", name=").append(name).append(", streamType=").append(streamType)
                .append(", rating=").append(rating).append(", ratingBase=").append(ratingBase)
                .append(", directSource=").append(directSource).append(", customSid=").append(customSid)
                .append(", containerExtension=").append(containerExtension).append(", selectedPosition=")
                .append(selectedPosition).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        e0_2.f(parcel, "parcel");
        // The write order is the parcel format. createFromParcel reads in exactly this sequence,
        // so adding, removing or reordering a field needs the same change on both sides.
        parcel.writeString(streamIcon);
        parcel.writeString(categoryId);
        parcel.writeString(streamId);
        parcel.writeString(added);
        Integer num = this.num;
        // The reader takes a flag int and reads a value only when the flag is nonzero. Null writes
        // just the 0 flag and no value. Anything written after that 0 would shift every later
        // read.
        if (num != null) {
            ParcelWriter.writeFlaggedInt(parcel, 1, num);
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
            ParcelWriter.writeFlaggedInt(parcel, 1, selectedPosition);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class MovieCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            e0_2.f(in, "in");
            Movie movie;
            // Java evaluates arguments left to right, so the reads happen in constructor order,
            // which is also the write order. A zero flag yields null here, not the 0 the
            // serializer path would use.
            movie = new Movie(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
            return movie;
        }

        @Override
        public final Object[] newArray(int size) {
            return new Movie[size];
        }
    }

    public static final class Companion {
        public Companion(ma.g_2 marker) {}

        public Companion() {}

        public final mb.b_2<Movie> serializer() {
            return MovieSerializer.INSTANCE;
        }
    }

    /** Serializer for Movie; empty strings and zero are treated as defaults and skipped on output. */
    public static final class MovieSerializer implements v_2 {
        public static final MovieSerializer INSTANCE = new MovieSerializer();
        public static final e_2 descriptor;

        static {
            // The position of each h call fixes the field index used by c, e and b, and the mask
            // bit 1 << index. The keys are the wire names as written, so "rating_5base" is the key
            // that fills ratingBase.
            r0_2 generatedDescriptor = new r0_2("com.melvetia.xstreamredline.api.model.movie.Movie", INSTANCE, 13);
            generatedDescriptor.h("stream_icon", true);
            generatedDescriptor.h("category_id", true);
            generatedDescriptor.h("stream_id", true);
            generatedDescriptor.h("added", true);
            generatedDescriptor.h("num", true);
            generatedDescriptor.h("name", true);
            generatedDescriptor.h("stream_type", true);
            generatedDescriptor.h("rating", true);
            generatedDescriptor.h("rating_5base", true);
            generatedDescriptor.h("direct_source", true);
            generatedDescriptor.h("custom_sid", true);
            generatedDescriptor.h("container_extension", true);
            generatedDescriptor.h("selected_position", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(ob.d_2 decoder) {
            e0_2.f(decoder, "decoder");
            e_2 desc = MovieSerializer.descriptor;
            ob.b_2 input = decoder.c(desc);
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
            // When input.k() is false, fields arrive by index in any order and only the ones seen
            // set a mask bit. Otherwise all 13 are read in index order.
            if (!input.k()) {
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
                // input.y, and an unknown index throws k_2.
                readLoop: while (true) {
                    int index = input.q(desc);
                    switch (index) {
                        case -1:
                            break readLoop;
                        case 0:
                            streamIcon = input.y(desc, 0, d1_2.b, streamIcon);
                            mask |= 1;
                            break;
                        case 1:
                            categoryId = input.y(desc, 1, d1_2.b, categoryId);
                            mask |= 2;
                            break;
                        case 2:
                            streamId = input.y(desc, 2, d1_2.b, streamId);
                            mask |= 4;
                            break;
                        case 3:
                            added = input.y(desc, 3, d1_2.b, added);
                            mask |= 8;
                            continue;
                        case 4:
                            num = input.y(desc, 4, b0_2.b, num);
                            mask |= 0x10;
                            continue;
                        case 5:
                            name = input.y(desc, 5, d1_2.b, name);
                            mask |= 0x20;
                            continue;
                        case 6:
                            streamType = input.y(desc, 6, d1_2.b, streamType);
                            mask |= 0x40;
                            break;
                        case 7:
                            rating = input.y(desc, 7, d1_2.b, rating);
                            mask |= 0x80;
                            break;
                        case 8:
                            ratingBase = input.y(desc, 8, d1_2.b, ratingBase);
                            mask |= 0x100;
                            continue;
                        case 9:
                            directSource = input.y(desc, 9, d1_2.b, directSource);
                            mask |= 0x200;
                            continue;
                        case 10:
                            customSid = input.y(desc, 10, d1_2.b, customSid);
                            mask |= 0x400;
                            continue;
                        case 11:
                            containerExtension = input.y(desc, 11, d1_2.b, containerExtension);
                            mask |= 0x800;
                            continue;
                        case 12:
                            selectedPosition = input.y(desc, 12, b0_2.b, selectedPosition);
                            mask |= 0x1000;
                            continue;
                        default:
                            throw new k_2(index);
                    }
                }
            } else {
                d1_2 stringSerializer = d1_2.b;
                streamIcon = input.z(desc, 0, stringSerializer);
                categoryId = input.z(desc, 1, stringSerializer);
                streamId = input.z(desc, 2, stringSerializer);
                added = input.z(desc, 3, stringSerializer);
                b0_2 intSerializer = b0_2.b;
                num = input.z(desc, 4, intSerializer);
                name = input.z(desc, 5, stringSerializer);
                streamType = input.z(desc, 6, stringSerializer);
                rating = input.z(desc, 7, stringSerializer);
                ratingBase = input.z(desc, 8, stringSerializer);
                directSource = input.z(desc, 9, stringSerializer);
                customSid = input.z(desc, 10, stringSerializer);
                containerExtension = input.z(desc, 11, stringSerializer);
                selectedPosition = input.z(desc, 12, intSerializer);
                // With every bit set, the constructor keeps all 13 decoded values, nulls included.
                mask = Integer.MAX_VALUE;
            }
            // This runs once after the last read on either path, before the Movie is built.
            input.b(desc);
            return new Movie(mask, streamIcon, categoryId, streamId, added, num, name, streamType, rating,
                    ratingBase, directSource, customSid, containerExtension, selectedPosition);
        }

        @Override
        public void e(ob.e_2 encoder, Object value) {
            Movie movie = (Movie) value;
            e0_2.f(encoder, "encoder");
            e0_2.f(movie, "value");
            e_2 desc = MovieSerializer.descriptor;
            c_2 output = encoder.c(desc);
            e0_2.f(movie, "self");
            e0_2.f(output, "output");
            e0_2.f(desc, "serialDesc");
            // Each field is compared with the default the mask constructor would restore: "" for
            // strings and 0 for num and selectedPosition. A non-default value is always written; a
            // default is written only when output.j(desc, i) returns true. An omitted field
            // decodes back to that same default, so equality survives a round trip.
            boolean hasStreamIcon = !e0_2.b(movie.streamIcon, "");
            Integer zero = 0;
            if (hasStreamIcon || output.j(desc, 0)) {
                output.C(desc, 0, d1_2.b, movie.streamIcon);
            }
            if (!e0_2.b(movie.categoryId, "") || output.j(desc, 1)) {
                output.C(desc, 1, d1_2.b, movie.categoryId);
            }
            if (!e0_2.b(movie.streamId, "") || output.j(desc, 2)) {
                output.C(desc, 2, d1_2.b, movie.streamId);
            }
            if (!e0_2.b(movie.added, "") || output.j(desc, 3)) {
                output.C(desc, 3, d1_2.b, movie.added);
            }
            if (!e0_2.b(movie.num, zero) || output.j(desc, 4)) {
                output.C(desc, 4, b0_2.b, movie.num);
            }
            if (!e0_2.b(movie.name, "") || output.j(desc, 5)) {
                output.C(desc, 5, d1_2.b, movie.name);
            }
            if (!e0_2.b(movie.streamType, "") || output.j(desc, 6)) {
                output.C(desc, 6, d1_2.b, movie.streamType);
            }
            if (!e0_2.b(movie.rating, "") || output.j(desc, 7)) {
                output.C(desc, 7, d1_2.b, movie.rating);
            }
            if (!e0_2.b(movie.ratingBase, "") || output.j(desc, 8)) {
                output.C(desc, 8, d1_2.b, movie.ratingBase);
            }
            if (!e0_2.b(movie.directSource, "") || output.j(desc, 9)) {
                output.C(desc, 9, d1_2.b, movie.directSource);
            }
            if (!e0_2.b(movie.customSid, "") || output.j(desc, 10)) {
                output.C(desc, 10, d1_2.b, movie.customSid);
            }
            if (!e0_2.b(movie.containerExtension, "") || output.j(desc, 11)) {
                output.C(desc, 11, d1_2.b, movie.containerExtension);
            }
            if (!e0_2.b(movie.selectedPosition, zero) || output.j(desc, 12)) {
                output.C(desc, 12, b0_2.b, movie.selectedPosition);
            }
            output.b(desc);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public mb.b_2[] b() {
            // Array index n must match descriptor index n and the serializer given to y and z for
            // that index. Indices 4 and 12 use the int serializer and the rest use the string one.
            mb.b_2[] serializers = new mb.b_2[13];
            d1_2 stringSerializer = d1_2.b;
            serializers[0] = fa.g_2.m(stringSerializer);
            serializers[1] = fa.g_2.m(stringSerializer);
            serializers[2] = fa.g_2.m(stringSerializer);
            serializers[3] = fa.g_2.m(stringSerializer);
            b0_2 intSerializer = b0_2.b;
            serializers[4] = fa.g_2.m(intSerializer);
            serializers[5] = fa.g_2.m(stringSerializer);
            serializers[6] = fa.g_2.m(stringSerializer);
            serializers[7] = fa.g_2.m(stringSerializer);
            serializers[8] = fa.g_2.m(stringSerializer);
            serializers[9] = fa.g_2.m(stringSerializer);
            serializers[10] = fa.g_2.m(stringSerializer);
            serializers[11] = fa.g_2.m(stringSerializer);
            serializers[12] = fa.g_2.m(intSerializer);
            return serializers;
        }

        @Override
        public mb.b_2[] d() {
            return s0_2.a;
        }
    }
}
