/*
 * Wraps a single language string that defaults to the empty string, and makes it serializable
 * through TagsSerializer and parcelable through TagsCreator. The serializer records in a bit mask
 * whether the language element was read, and the (int, String) constructor uses that mask to fall
 * back to "" when it was absent. On writing, the serializer skips the element when it equals ""
 * unless output.j allows it. The Parcel path stores only the string itself, so a null language
 * survives parcelling.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import e5.e0_2;

import mb.g_2;
import mb.k_2;

import nb.e_2;

import ob.c_2;

import pb.d1_2;
import pb.r0_2;
import pb.s0_2;
import pb.v_2;

@g_2
public final class Tags implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new TagsCreator();
    /**
     * Tags(String) and TagsCreator set it as given, so it may hold null; the no-argument and mask
     * constructors substitute "" when no value is supplied.
     */
    public final String language;

    public static final class TagsSerializer implements v_2 {
        public static final TagsSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            TagsSerializer tagsSerializer = new TagsSerializer();
            INSTANCE = tagsSerializer;
            r0_2 generatedDescriptor = new r0_2("com.melvetia.xstreamredline.api.model.movie.Tags", tagsSerializer, 1);
            // The descriptor has a single element at index 0, which is the only index
            // deserialization accepts.
            generatedDescriptor.h("language", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(ob.d_2 decoder) {
            int i;
            String language;
            e0_2.f(decoder, "decoder");
            e_2 desc = descriptor;
            ob.b_2 input = decoder.c(desc);
            if (!input.k()) {
                language = null;
                i = 0;
                while (true) {
                    // Indexes arrive until -1; index 0 sets bit 1 of i and passes the current
                    // language as the previous value, and any other index throws k_2.
                    int index = input.q(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        language = (String) input.y(desc, 0, d1_2.b, language);
                        i |= 1;
                    } else {
                        throw new k_2(index);
                    }
                }
            } else {
                // In this branch the single element is read once and i becomes Integer.MAX_VALUE,
                // so bit 1 is set and the decoded value is kept.
                language = (String) input.z(desc, 0, d1_2.b);
                i = Integer.MAX_VALUE;
            }
            input.b(desc);
            return new Tags(i, language);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public mb.b_2[] b() {
            return new mb.b_2[]{fa.g_2.m(d1_2.b)};
        }

        @Override
        public void e(ob.e_2 encoder, Object value) {
            Tags tags = (Tags) value;
            e0_2.f(encoder, "encoder");
            e0_2.f(tags, "value");
            e_2 desc = descriptor;
            c_2 output = encoder.c(desc);
            e0_2.f(tags, "self");
            e0_2.f(output, "output");
            e0_2.f(desc, "serialDesc");
            // The default empty value is only written when the format asks for defaults.
            if (!e0_2.b(tags.language, "") || output.j(desc, 0)) {
                output.C(desc, 0, d1_2.b, tags.language);
            }
            output.b(desc);
        }

        @Override
        public mb.b_2[] d() {
            return s0_2.a;
        }
    }

    public Tags(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Tags) && e0_2.b(this.language, ((Tags) obj).language);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null language hashes to 0.
        String language = this.language;
        if (language != null) {
            return language.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return o.b_2.a(d_2.a("Tags(language="), this.language, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0_2.f(parcel, "parcel");
        // Only the string is written; TagsCreator reads it back with readString, and Parcel
        // returns null for a written null.
        parcel.writeString(this.language);
    }

    public static final class Companion {
        public Companion(ma.g_2 marker) {
        }

        public Companion() {
        }

        public final mb.b_2<Tags> serializer() {
            return TagsSerializer.INSTANCE;
        }
    }

    /**
     * Produces the same "" value that the serializer may omit and the mask constructor restores.
     */
    public Tags() {
        this.language = "";
    }

    // Used by the serializer; bit 1 of i marks whether the language was present.
    public Tags(int i, String language) {
        // Worked cases: i = 0 gives "", while i = 1 or Integer.MAX_VALUE keeps the decoded
        // language as passed.
        if ((i & 1) != 0) {
            this.language = language;
        } else {
            this.language = "";
        }
    }

    public static final class TagsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            e0_2.f(parcel, "in");
            return new Tags(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Tags[i];
        }
    }
}
