package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import e5.e0_2;

import mb.g_2;
import mb.k_2;

import nb.e_2;

import ob.c_2;

import pb.b0_2;
import pb.d1_2;
import pb.r0_2;
import pb.s0_2;
import pb.v_2;

import strings.ToStringFormatter;

/**
 * Immutable counterpart with seven final fields. Here streamId is an Integer, while Movie holds it
 * as a String. The default for customSid is null, while the other strings default to "".
 */
@g_2
public final class MovieData implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new MovieDataCreator();
    public final String categoryId;
    public final Integer streamId;
    public final String added;
    public final String name;
    public final String directSource;
    public final String customSid;
    public final String containerExtension;

    /**
     * These are the same defaults the mask constructor restores for absent keys and the encoder
     * skips on output. customSid alone stays null.
     */
    public MovieData() {
        Integer zero = 0;
        categoryId = "";
        streamId = zero;
        added = "";
        name = "";
        directSource = "";
        customSid = null;
        containerExtension = "";
    }

    /** Used by the serializer: each bit of mask tells whether the matching field was present. */
    public MovieData(int mask, String categoryId, Integer streamId, String added, String name, String directSource,
            String customSid, String containerExtension) {
        // Bit n belongs to descriptor index n: 0x1 is category_id and 0x40 is container_extension.
        // For example, mask 0x0A keeps streamId and name and resets the rest, with customSid going
        // back to null.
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
            this.customSid = null;
        }
        if ((mask & 0x40) != 0) {
            this.containerExtension = containerExtension;
        } else {
            this.containerExtension = "";
        }
    }

    /**
     * Stores arguments as passed, so createFromParcel can give a null streamId.
     */
    public MovieData(String categoryId, Integer streamId, String added, String name, String directSource,
            String customSid, String containerExtension) {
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
        // The same seven fields appear in hashCode. Keep both lists in step.
        if (this != other) {
            if (other instanceof MovieData) {
                MovieData data = (MovieData) other;
                if (e0_2.b(categoryId, data.categoryId) && e0_2.b(streamId, data.streamId)
                        && e0_2.b(added, data.added) && e0_2.b(name, data.name)
                        && e0_2.b(directSource, data.directSource) && e0_2.b(customSid, data.customSid)
                        && e0_2.b(containerExtension, data.containerExtension)) {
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
        // Example: "a".hashCode() is 97, so after this line result is 97 * 31 = 3007. Null fields
        // add 0, and overflow wraps.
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
        return ToStringFormatter.appendAndBuild(d_2.a("MovieData(categoryId=").append(categoryId)
                .append(", streamId=").append(streamId).append(", added=").append(added).append(", name=")
                .append(name).append(", directSource=").append(directSource).append(", customSid=")
                .append(customSid).append(", containerExtension="), containerExtension, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        e0_2.f(parcel, "parcel");
        // createFromParcel reads in this exact order. Any change here needs the matching change
        // there.
        parcel.writeString(categoryId);
        Integer streamId = this.streamId;
        int intValue;
        // streamId 42 writes the ints 1 and 42, while null writes a single 0. That 0 is the flag
        // itself, and the reader then reads no value for it.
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
            e0_2.f(in, "in");
            MovieData data;
            // Arguments are evaluated left to right, so the reads follow the write order of
            // writeToParcel.
            data = new MovieData(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            return data;
        }

        @Override
        public final Object[] newArray(int size) {
            return new MovieData[size];
        }
    }

    public static final class Companion {
        public Companion(ma.g_2 marker) {}

        public Companion() {}

        public final mb.b_2<MovieData> serializer() {
            return MovieDataSerializer.INSTANCE;
        }
    }

    /** Serializer for MovieData; values equal to their defaults are skipped on output. */
    public static final class MovieDataSerializer implements v_2 {
        public static final MovieDataSerializer INSTANCE = new MovieDataSerializer();
        public static final e_2 descriptor;

        static {
            // The order of the h calls sets each field's index and its mask bit. The serializer
            // arrays and the encoder use the same indices.
            r0_2 generatedDescriptor = new r0_2("com.melvetia.xstreamredline.api.model.movie.MovieData", INSTANCE, 7);
            generatedDescriptor.h("category_id", true);
            generatedDescriptor.h("stream_id", true);
            generatedDescriptor.h("added", true);
            generatedDescriptor.h("name", true);
            generatedDescriptor.h("direct_source", true);
            generatedDescriptor.h("custom_sid", true);
            generatedDescriptor.h("container_extension", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(ob.d_2 decoder) {
            e0_2.f(decoder, "decoder");
            e_2 desc = MovieDataSerializer.descriptor;
            ob.b_2 input = decoder.c(desc);
            String containerExtension;
            String customSid;
            String name;
            String added;
            String directSource;
            String categoryId;
            Integer streamId;
            int mask;
            if (!input.k()) {
                containerExtension = null;
                streamId = null;
                customSid = null;
                name = null;
                added = null;
                directSource = null;
                categoryId = null;
                mask = 0;
                // Every field case ends with continue, which skips the break after the switch.
                // Case -1 leaves only the switch and reaches that break, which ends the loop.
                while (true) {
                    int index = input.q(desc);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            categoryId = input.y(desc, 0, d1_2.b, categoryId);
                            mask |= 1;
                            continue;
                        case 1:
                            streamId = input.y(desc, 1, b0_2.b, streamId);
                            mask |= 2;
                            continue;
                        case 2:
                            added = input.y(desc, 2, d1_2.b, added);
                            mask |= 4;
                            continue;
                        case 3:
                            name = input.y(desc, 3, d1_2.b, name);
                            mask |= 8;
                            continue;
                        case 4:
                            directSource = input.y(desc, 4, d1_2.b, directSource);
                            mask |= 0x10;
                            continue;
                        case 5:
                            customSid = input.y(desc, 5, d1_2.b, customSid);
                            mask |= 0x20;
                            continue;
                        case 6:
                            containerExtension = input.y(desc, 6, d1_2.b, containerExtension);
                            mask |= 0x40;
                            continue;
                        default:
                            throw new k_2(index);
                    }
                    break;
                }
            } else {
                d1_2 stringSerializer = d1_2.b;
                categoryId = input.z(desc, 0, stringSerializer);
                streamId = input.z(desc, 1, b0_2.b);
                added = input.z(desc, 2, stringSerializer);
                name = input.z(desc, 3, stringSerializer);
                directSource = input.z(desc, 4, stringSerializer);
                customSid = input.z(desc, 5, stringSerializer);
                containerExtension = input.z(desc, 6, stringSerializer);
                // With every bit set, all seven decoded values are kept, nulls included.
                mask = Integer.MAX_VALUE;
            }
            input.b(desc);
            return new MovieData(mask, categoryId, streamId, added, name, directSource, customSid,
                    containerExtension);
        }

        @Override
        public void e(ob.e_2 encoder, Object value) {
            MovieData data = (MovieData) value;
            e0_2.f(encoder, "encoder");
            e0_2.f(data, "value");
            e_2 desc = MovieDataSerializer.descriptor;
            c_2 output = encoder.c(desc);
            e0_2.f(data, "self");
            e0_2.f(output, "output");
            e0_2.f(desc, "serialDesc");
            if (!e0_2.b(data.categoryId, "") || output.j(desc, 0)) {
                output.C(desc, 0, d1_2.b, data.categoryId);
            }
            if (!e0_2.b(data.streamId, 0) || output.j(desc, 1)) {
                output.C(desc, 1, b0_2.b, data.streamId);
            }
            if (!e0_2.b(data.added, "") || output.j(desc, 2)) {
                output.C(desc, 2, d1_2.b, data.added);
            }
            if (!e0_2.b(data.name, "") || output.j(desc, 3)) {
                output.C(desc, 3, d1_2.b, data.name);
            }
            if (!e0_2.b(data.directSource, "") || output.j(desc, 4)) {
                output.C(desc, 4, d1_2.b, data.directSource);
            }
            // customSid is compared with null because its default is null. An empty string is not
            // the default here and is written.
            if (!e0_2.b(data.customSid, null) || output.j(desc, 5)) {
                output.C(desc, 5, d1_2.b, data.customSid);
            }
            if (!e0_2.b(data.containerExtension, "") || output.j(desc, 6)) {
                output.C(desc, 6, d1_2.b, data.containerExtension);
            }
            output.b(desc);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public mb.b_2[] b() {
            // Index n must match descriptor index n. Only index 1 (stream_id) uses the int
            // serializer.
            mb.b_2[] serializers = new mb.b_2[7];
            d1_2 stringSerializer = d1_2.b;
            serializers[0] = fa.g_2.m(stringSerializer);
            serializers[1] = fa.g_2.m(b0_2.b);
            serializers[2] = fa.g_2.m(stringSerializer);
            serializers[3] = fa.g_2.m(stringSerializer);
            serializers[4] = fa.g_2.m(stringSerializer);
            serializers[5] = fa.g_2.m(stringSerializer);
            serializers[6] = fa.g_2.m(stringSerializer);
            return serializers;
        }

        @Override
        public mb.b_2[] d() {
            return s0_2.a;
        }
    }
}
