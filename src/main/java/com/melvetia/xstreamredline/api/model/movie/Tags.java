package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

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
 * Holds one language string. The no-argument constructor and a decode without the field both leave
 * it as the empty string.
 */
@Serializable
public final class Tags implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new TagsCreator();
    public final String language;

    public static final class TagsSerializer implements GeneratedSerializer {
        public static final TagsSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            TagsSerializer tagsSerializer = new TagsSerializer();
            INSTANCE = tagsSerializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.movie.Tags", tagsSerializer, 1);
            // When this element is absent from the input, the int constructor falls back to an
            // empty language.
            generatedDescriptor.addElement("language", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int i;
            String language;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Reads until index -1. Only index 0 exists, so anything else throws UnknownFieldException.
            if (!input.decodeSequentially()) {
                language = null;
                i = 0;
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        language = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, language);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                language = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                // MAX_VALUE sets bit 1, so the decoded language is kept rather than replaced by
                // the empty default.
                i = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            return new Tags(i, language);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Tags tags = (Tags) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tags, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(tags, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The default empty value is only written when the format asks for defaults.
            if (!Intrinsics.areEqual(tags.language, "") || output.shouldEncodeElementDefault(desc, 0)) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, tags.language);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
            return (obj instanceof Tags) && Intrinsics.areEqual(this.language, ((Tags) obj).language);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null language hashes to 0, the same as an absent field would in MovieInfo's hash.
        String language = this.language;
        if (language != null) {
            return language.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("Tags(language=").append(this.language).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString accepts null, so a null language comes back as null. It does not come
        // back as the empty default.
        parcel.writeString(this.language);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<Tags> serializer() {
            return TagsSerializer.INSTANCE;
        }
    }

    public Tags() {
        this.language = "";
    }

    // Used by the serializer; bit 1 of i marks whether the language was present.
    public Tags(int i, String language) {
        // For example, i = 0 gives "" even if a language was passed, while i = 1 keeps the passed
        // value, null included.
        if ((i & 1) != 0) {
            this.language = language;
        } else {
            this.language = "";
        }
    }

    public static final class TagsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Goes through the one-argument constructor, so the empty-string default is never
            // applied to parcel input.
            return new Tags(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Tags[i];
        }
    }
}
