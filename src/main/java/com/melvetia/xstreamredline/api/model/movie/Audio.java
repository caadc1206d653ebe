/*
 * Holds the metadata of one audio stream as immutable fields and converts it to and from two
 * formats: kotlinx.serialization, under keys such as "time_base", and Android Parcel. The
 * AudioSerializer descriptor fixes 21 element indexes, 0 to 20, in field order. deserialize
 * collects the values and a bitmask of the indexes it saw, then hands both to the mask
 * constructor, which fills absent optional fields with "" or 0 and rejects input that lacks tags
 * or disposition. serialize leaves out fields still equal to those defaults, but always writes
 * tags and disposition. writeToParcel and Creator.createFromParcel must use the same field order
 * and the same int markers before nullable objects.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import mb.c_2;

/**
 * The class has two constructors: the mask constructor applies the serial defaults and
 * required-field checks, and the plain constructor stores every argument exactly as given, nulls
 * included.
 */
@Serializable
public final class Audio implements Parcelable {
    /**
     * The static serializer() entry point for callers that need the KSerializer of this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; it must read fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String timeBase;
    public final String rFrameRate;
    public final String profile;
    /**
     * The Integer fields are nullable: the plain constructor and the Parcel path can leave them
     * null, while deserialize turns a missing key into 0.
     */
    public final Integer startPts;
    public final Integer index;
    public final String channelLayout;
    public final String codecName;
    /**
     * Required in the serial form, since its descriptor element is not optional, but the field can
     * still hold null when the input gives an explicit null or the Parcel marker is 0.
     */
    public final Tags tags;
    public final String startTime;
    public final String bitRate;
    /**
     * Uses the Disposition type from the series model package, so changes to that class affect the
     * movie Audio model too.
     */
    public final com.melvetia.xstreamredline.api.model.series.Disposition disposition;
    public final String codecTag;
    public final String sampleRate;
    public final Integer channels;
    public final String sampleFmt;
    public final String codecTimeBase;
    public final String codecTagString;
    public final Integer bitsPerSample;
    public final String avgFrameRate;
    public final String codecType;
    public final String codecLongName;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public Audio(int seen, String timeBase, String rFrameRate, String profile, Integer startPts, Integer index,
            String channelLayout, String codecName, Tags tags, String startTime, String bitRate,
            com.melvetia.xstreamredline.api.model.series.Disposition disposition, String codecTag, String sampleRate,
            Integer channels, String sampleFmt, String codecTimeBase, String codecTagString, Integer bitsPerSample,
            String avgFrameRate, String codecType, String codecLongName) {
        // Bit k of seen stands for element index k, so bit 1 is index 0, "time_base". A clear bit
        // gives "" rather than null, while an explicit JSON null sets the bit and stores null. For
        // example, input with only "tags" and "disposition" gives seen = 0x80 | 0x400 = 0x480, so
        // every string becomes "" and every Integer becomes 0.
        if ((seen & 1) != 0) {
            this.timeBase = timeBase;
        } else {
            this.timeBase = "";
        }
        if ((seen & 2) != 0) {
            this.rFrameRate = rFrameRate;
        } else {
            this.rFrameRate = "";
        }
        if ((seen & 4) != 0) {
            this.profile = profile;
        } else {
            this.profile = "";
        }
        // Bit 8 is index 3, "start_pts"; when it is missing, the value defaults to boxed 0, not
        // null.
        this.startPts = (seen & 8) != 0 ? startPts : Integer.valueOf(0);
        this.index = (seen & 0x10) != 0 ? index : Integer.valueOf(0);
        if ((seen & 0x20) != 0) {
            this.channelLayout = channelLayout;
        } else {
            this.channelLayout = "";
        }
        if ((seen & 0x40) != 0) {
            this.codecName = codecName;
        } else {
            this.codecName = "";
        }
        // Bit 0x80 is index 7, "tags", which is required: without it the constructor throws c_2
        // with the key name, and no object is built.
        if ((seen & 0x80) == 0) {
            throw new c_2("tags", 0);
        }
        this.tags = tags;
        if ((seen & 0x100) != 0) {
            this.startTime = startTime;
        } else {
            this.startTime = "";
        }
        if ((seen & 0x200) != 0) {
            this.bitRate = bitRate;
        } else {
            this.bitRate = "";
        }
        // Bit 0x400 is index 10, "disposition", the other required key; it fails the same way when
        // missing.
        if ((seen & 0x400) == 0) {
            throw new c_2("disposition", 0);
        }
        this.disposition = disposition;
        if ((seen & 0x800) != 0) {
            this.codecTag = codecTag;
        } else {
            this.codecTag = "";
        }
        if ((seen & 0x1000) != 0) {
            this.sampleRate = sampleRate;
        } else {
            this.sampleRate = "";
        }
        // Bit 0x2000 is index 13, "channels"; it defaults to 0 like the other Integer fields.
        this.channels = (seen & 0x2000) != 0 ? channels : Integer.valueOf(0);
        if ((seen & 0x4000) != 0) {
            this.sampleFmt = sampleFmt;
        } else {
            this.sampleFmt = "";
        }
        // From bit 0x8000 (index 15) on, the test puts the constant first; it means the same as
        // the earlier tests.
        if ((0x8000 & seen) != 0) {
            this.codecTimeBase = codecTimeBase;
        } else {
            this.codecTimeBase = "";
        }
        if ((0x10000 & seen) != 0) {
            this.codecTagString = codecTagString;
        } else {
            this.codecTagString = "";
        }
        // Bit 0x20000 is index 17, "bits_per_sample".
        this.bitsPerSample = (0x20000 & seen) != 0 ? bitsPerSample : Integer.valueOf(0);
        if ((0x40000 & seen) != 0) {
            this.avgFrameRate = avgFrameRate;
        } else {
            this.avgFrameRate = "";
        }
        if ((0x80000 & seen) != 0) {
            this.codecType = codecType;
        } else {
            this.codecType = "";
        }
        // Bit 0x100000 is index 20, the highest element, so only bits 0 to 20 matter in seen.
        if ((seen & 0x100000) != 0) {
            this.codecLongName = codecLongName;
        } else {
            this.codecLongName = "";
        }
    }

    /**
     * Performs no default substitution and no required-field check. Createor.createFromParcel uses
     * it, so null markers there produce nulls rather than "" or 0.
     */
    public Audio(String timeBase, String rFrameRate, String profile, Integer startPts, Integer index,
            String channelLayout, String codecName, Tags tags, String startTime, String bitRate,
            com.melvetia.xstreamredline.api.model.series.Disposition disposition, String codecTag, String sampleRate,
            Integer channels, String sampleFmt, String codecTimeBase, String codecTagString, Integer bitsPerSample,
            String avgFrameRate, String codecType, String codecLongName) {
        this.timeBase = timeBase;
        this.rFrameRate = rFrameRate;
        this.profile = profile;
        this.startPts = startPts;
        this.index = index;
        this.channelLayout = channelLayout;
        this.codecName = codecName;
        this.tags = tags;
        this.startTime = startTime;
        this.bitRate = bitRate;
        this.disposition = disposition;
        this.codecTag = codecTag;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.sampleFmt = sampleFmt;
        this.codecTimeBase = codecTimeBase;
        this.codecTagString = codecTagString;
        this.bitsPerSample = bitsPerSample;
        this.avgFrameRate = avgFrameRate;
        this.codecType = codecType;
        this.codecLongName = codecLongName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first. Otherwise every one of the 21 fields is compared with
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise uses equals.
        if (this != other) {
            if (other instanceof Audio) {
                Audio audio = (Audio) other;
                if (Intrinsics.areEqual(timeBase, audio.timeBase) && Intrinsics.areEqual(rFrameRate, audio.rFrameRate)
                        && Intrinsics.areEqual(profile, audio.profile) && Intrinsics.areEqual(startPts, audio.startPts)
                        && Intrinsics.areEqual(index, audio.index)
                        && Intrinsics.areEqual(channelLayout, audio.channelLayout)
                        && Intrinsics.areEqual(codecName, audio.codecName) && Intrinsics.areEqual(tags, audio.tags)
                        && Intrinsics.areEqual(startTime, audio.startTime)
                        && Intrinsics.areEqual(bitRate, audio.bitRate)
                        && Intrinsics.areEqual(disposition, audio.disposition)
                        && Intrinsics.areEqual(codecTag, audio.codecTag)
                        && Intrinsics.areEqual(sampleRate, audio.sampleRate)
                        && Intrinsics.areEqual(channels, audio.channels)
                        && Intrinsics.areEqual(sampleFmt, audio.sampleFmt)
                        && Intrinsics.areEqual(codecTimeBase, audio.codecTimeBase)
                        && Intrinsics.areEqual(codecTagString, audio.codecTagString)
                        && Intrinsics.areEqual(bitsPerSample, audio.bitsPerSample)
                        && Intrinsics.areEqual(avgFrameRate, audio.avgFrameRate)
                        && Intrinsics.areEqual(codecType, audio.codecType)
                        && Intrinsics.areEqual(codecLongName, audio.codecLongName)) {
                    return true;
                }
            }
            // Reached for a non-Audio argument, including null, or for any field that differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order as a base-31 polynomial, with 0 for null,
        // matching the fields that equals compares. If only timeBase is non-null, with hash h, the
        // result is h * 31^20, wrapping on int overflow.
        int result = (timeBase != null ? timeBase.hashCode() : 0) * 31;
        result = (result + (rFrameRate != null ? rFrameRate.hashCode() : 0)) * 31;
        result = (result + (profile != null ? profile.hashCode() : 0)) * 31;
        result = (result + (startPts != null ? startPts.hashCode() : 0)) * 31;
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        result = (result + (channelLayout != null ? channelLayout.hashCode() : 0)) * 31;
        result = (result + (codecName != null ? codecName.hashCode() : 0)) * 31;
        result = (result + (tags != null ? tags.hashCode() : 0)) * 31;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        result = (result + (bitRate != null ? bitRate.hashCode() : 0)) * 31;
        result = (result + (disposition != null ? disposition.hashCode() : 0)) * 31;
        result = (result + (codecTag != null ? codecTag.hashCode() : 0)) * 31;
        result = (result + (sampleRate != null ? sampleRate.hashCode() : 0)) * 31;
        result = (result + (channels != null ? channels.hashCode() : 0)) * 31;
        result = (result + (sampleFmt != null ? sampleFmt.hashCode() : 0)) * 31;
        result = (result + (codecTimeBase != null ? codecTimeBase.hashCode() : 0)) * 31;
        result = (result + (codecTagString != null ? codecTagString.hashCode() : 0)) * 31;
        result = (result + (bitsPerSample != null ? bitsPerSample.hashCode() : 0)) * 31;
        result = (result + (avgFrameRate != null ? avgFrameRate.hashCode() : 0)) * 31;
        result = (result + (codecType != null ? codecType.hashCode() : 0)) * 31;
        return result + (codecLongName != null ? codecLongName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output lists each field as name=value in declaration order, inside "Audio(" and ")".
        return o.b_2.a(d_2.a("Audio(timeBase=").append(timeBase).append(", rFrameRate=").append(rFrameRate)
                .append(", profile=").append(profile).append(", startPts=").append(startPts).append(", index=")
                .append(index).append(", channelLayout=").append(channelLayout).append(", codecName=")
                .append(codecName).append(", tags=").append(tags).append(", startTime=").append(startTime)
                .append(", bitRate=").append(bitRate).append(", disposition=").append(disposition)
                .append(", codecTag=").append(codecTag).append(", sampleRate=").append(sampleRate)
                .append(", channels=").append(channels).append(", sampleFmt=").append(sampleFmt)
                .append(", codecTimeBase=").append(codecTimeBase).append(", codecTagString=").append(codecTagString)
                .append(", bitsPerSample=").append(bitsPerSample).append(", avgFrameRate=").append(avgFrameRate)
                .append(", codecType=").append(codecType).append(", codecLongName="), codecLongName, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here is the read order in Creator.createFromParcel, argument by
        // argument. Moving, adding or removing a field on only one side shifts every later read.
        parcel.writeString(this.timeBase);
        parcel.writeString(this.rFrameRate);
        parcel.writeString(this.profile);
        // A null Integer is written as a single 0, which the reader takes as null and then reads
        // no value. For a non-null value the reader expects a non-zero int followed by the value.
        Integer num = startPts;
        if (num != null) {
            t7.a_2.a(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        // Same marker scheme for index.
        Integer num2 = index;
        if (num2 != null) {
            t7.a_2.a(parcel, 1, num2);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.channelLayout);
        parcel.writeString(this.codecName);
        // For a Tags value, a 1 marker comes first, then the Tags object's own Parcel content; a
        // null Tags gets just 0.
        Tags tags = this.tags;
        if (tags != null) {
            parcel.writeInt(1);
            tags.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.startTime);
        parcel.writeString(this.bitRate);
        // Disposition follows the same 1-then-content or lone-0 scheme as tags.
        com.melvetia.xstreamredline.api.model.series.Disposition disposition = this.disposition;
        if (disposition != null) {
            parcel.writeInt(1);
            disposition.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.codecTag);
        parcel.writeString(this.sampleRate);
        // Same nullable Integer scheme for channels.
        Integer num3 = channels;
        if (num3 != null) {
            t7.a_2.a(parcel, 1, num3);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.sampleFmt);
        parcel.writeString(this.codecTimeBase);
        parcel.writeString(this.codecTagString);
        // Same nullable Integer scheme for bitsPerSample, the last marked value before the three
        // trailing strings.
        Integer num4 = bitsPerSample;
        if (num4 != null) {
            t7.a_2.a(parcel, 1, num4);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.avgFrameRate);
        parcel.writeString(this.codecType);
        parcel.writeString(this.codecLongName);
    }

    /**
     * Rebuilds Audio from the stream that writeToParcel produced.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // A null source parcel fails here.
            Intrinsics.checkNotNullParameter(in, "in");
            Audio audio;
            // Java evaluates the arguments from left to right, so the reads follow the write
            // order. Each ternary reads its marker first and reads the value only when the marker
            // is non-zero. The plain constructor keeps nulls, so a round trip preserves null
            // fields instead of turning them into "" or 0.
            audio = new Audio(in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readInt() != 0 ? (Tags) Tags.CREATOR.createFromParcel(in) : null, in.readString(),
                    in.readString(),
                    in.readInt() != 0
                    ? (com.melvetia.xstreamredline.api.model.series.Disposition) com.melvetia.xstreamredline.api.model.series.Disposition.CREATOR.createFromParcel(in)
                    : null, in.readString(), in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readString());
            return audio;
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an empty typed array of the requested size, filled with nulls, for Parcel's
            // array support.
            return new Audio[size];
        }
    }

    /**
     * Holds the static serializer() entry point described on the Companion field.
     */
    public static final class Companion {
        /**
         * The marker parameter is ignored; it only selects this overload, which the static field
         * initializer uses.
         */
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Always returns the same singleton, so every caller shares one descriptor.
         */
        public final KSerializer<Audio> serializer() {
            return AudioSerializer.INSTANCE;
        }
    }

    /**
     * Maps Audio to and from a structured format by element index; the descriptor, deserialize,
     * serialize and childSerializers must all agree on the index of each field.
     */
    public static final class AudioSerializer implements GeneratedSerializer {
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * passes it to the descriptor; moving this line below that block would pass null.
         */
        public static final AudioSerializer INSTANCE = new AudioSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 21 elements are added in the order that defines indexes 0 to 20, the same order
            // as the case labels, the seen bits and the childSerializers slots.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.melvetia.xstreamredline.api.model.movie.Audio", INSTANCE, 21);
            // The true flag marks an element as optional. The keys use snake_case names that
            // differ from the Java field names.
            pluginGeneratedSerialDescriptor.addElement("time_base", true);
            pluginGeneratedSerialDescriptor.addElement("r_frame_rate", true);
            pluginGeneratedSerialDescriptor.addElement("profile", true);
            pluginGeneratedSerialDescriptor.addElement("start_pts", true);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("channel_layout", true);
            pluginGeneratedSerialDescriptor.addElement("codec_name", true);
            // false makes "tags" required, matching the check on bit 0x80 in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("tags", false);
            pluginGeneratedSerialDescriptor.addElement("start_time", true);
            pluginGeneratedSerialDescriptor.addElement("bit_rate", true);
            // "disposition" is the second required element, matching the check on bit 0x400.
            pluginGeneratedSerialDescriptor.addElement("disposition", false);
            pluginGeneratedSerialDescriptor.addElement("codec_tag", true);
            pluginGeneratedSerialDescriptor.addElement("sample_rate", true);
            pluginGeneratedSerialDescriptor.addElement("channels", true);
            pluginGeneratedSerialDescriptor.addElement("sample_fmt", true);
            pluginGeneratedSerialDescriptor.addElement("codec_time_base", true);
            pluginGeneratedSerialDescriptor.addElement("codec_tag_string", true);
            pluginGeneratedSerialDescriptor.addElement("bits_per_sample", true);
            pluginGeneratedSerialDescriptor.addElement("avg_frame_rate", true);
            pluginGeneratedSerialDescriptor.addElement("codec_type", true);
            pluginGeneratedSerialDescriptor.addElement("codec_long_name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // A null decoder fails here.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = AudioSerializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            String timeBase;
            String rFrameRate;
            String profile;
            Integer startPts;
            Integer index;
            String channelLayout;
            String codecName;
            Tags tags;
            String startTime;
            String bitRate;
            com.melvetia.xstreamredline.api.model.series.Disposition disposition;
            String codecTag;
            String sampleRate;
            Integer channels;
            String sampleFmt;
            String codecTimeBase;
            String codecTagString;
            Integer bitsPerSample;
            String avgFrameRate;
            String codecType;
            String codecLongName;
            int seen;
            // When the format does not promise elements in index order, the loop below reads them
            // by index in whatever order they come. Otherwise the else branch reads all 21 in
            // order.
            if (!beginStructure.decodeSequentially()) {
                // The locals start as null with seen = 0, so a key that never appears keeps its
                // bit clear and later gets its default rather than this null.
                timeBase = null;
                rFrameRate = null;
                profile = null;
                startPts = null;
                index = null;
                channelLayout = null;
                codecName = null;
                tags = null;
                startTime = null;
                bitRate = null;
                disposition = null;
                codecTag = null;
                sampleRate = null;
                channels = null;
                sampleFmt = null;
                codecTimeBase = null;
                codecTagString = null;
                bitsPerSample = null;
                avgFrameRate = null;
                codecType = null;
                codecLongName = null;
                seen = 0;
                loop: while (true) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure has no more elements.
                    int elementIndex = beginStructure.decodeElementIndex(desc);
                    int flag;
                    switch (elementIndex) {
                        case -1:
                            break loop;
                        case 0:
                            // The current local is passed as the previous value. A repeated key
                            // just decodes again and sets the same bit, so seen never counts
                            // duplicates.
                            timeBase = beginStructure.decodeNullableSerializableElement(desc, 0,
                                    StringSerializer.INSTANCE, timeBase);
                            seen |= 1;
                            continue;
                        case 1:
                            rFrameRate = beginStructure.decodeNullableSerializableElement(desc, 1,
                                    StringSerializer.INSTANCE, rFrameRate);
                            seen |= 2;
                            continue;
                        case 2:
                            profile = beginStructure.decodeNullableSerializableElement(desc, 2,
                                    StringSerializer.INSTANCE, profile);
                            seen |= 4;
                            continue;
                        case 3:
                            startPts = beginStructure.decodeNullableSerializableElement(desc, 3,
                                    IntSerializer.INSTANCE, startPts);
                            seen |= 8;
                            continue;
                        case 4:
                            index = beginStructure.decodeNullableSerializableElement(desc, 4,
                                    IntSerializer.INSTANCE, index);
                            seen |= 0x10;
                            continue;
                        case 5:
                            channelLayout = beginStructure.decodeNullableSerializableElement(desc, 5,
                                    StringSerializer.INSTANCE, channelLayout);
                            seen |= 0x20;
                            continue;
                        case 6:
                            codecName = beginStructure.decodeNullableSerializableElement(desc, 6,
                                    StringSerializer.INSTANCE, codecName);
                            seen |= 0x40;
                            continue;
                        case 7:
                            // The cast is needed because the call is untyped here; a JSON null
                            // leaves tags null but still sets bit 0x80, so the required check
                            // passes.
                            tags = (Tags) beginStructure.decodeNullableSerializableElement(desc, 7,
                                    Tags.TagsSerializer.INSTANCE, tags);
                            seen |= 0x80;
                            continue;
                        case 8:
                            startTime = beginStructure.decodeNullableSerializableElement(desc, 8,
                                    StringSerializer.INSTANCE, startTime);
                            seen |= 0x100;
                            continue;
                        case 9:
                            bitRate = beginStructure.decodeNullableSerializableElement(desc, 9,
                                    StringSerializer.INSTANCE, bitRate);
                            seen |= 0x200;
                            continue;
                        case 10:
                            // Decodes with the Disposition class's own serializer, and the bit
                            // 0x400 set below satisfies the required check even for an explicit
                            // null.
                            disposition = (com.melvetia.xstreamredline.api.model.series.Disposition) beginStructure
                                    .decodeNullableSerializableElement(desc, 10,
                                            com.melvetia.xstreamredline.api.model.series.Disposition.AutoGenerationSerializer.INSTANCE,
                                            disposition);
                            seen |= 0x400;
                            continue;
                        case 11:
                            codecTag = beginStructure.decodeNullableSerializableElement(desc, 11,
                                    StringSerializer.INSTANCE, codecTag);
                            seen |= 0x800;
                            continue;
                        case 12:
                            sampleRate = beginStructure.decodeNullableSerializableElement(desc, 12,
                                    StringSerializer.INSTANCE, sampleRate);
                            seen |= 0x1000;
                            continue;
                        case 13:
                            channels = beginStructure.decodeNullableSerializableElement(desc, 13,
                                    IntSerializer.INSTANCE, channels);
                            seen |= 0x2000;
                            continue;
                        case 14:
                            sampleFmt = beginStructure.decodeNullableSerializableElement(desc, 14,
                                    StringSerializer.INSTANCE, sampleFmt);
                            seen |= 0x4000;
                            continue;
                        case 15:
                            codecTimeBase = beginStructure.decodeNullableSerializableElement(desc, 15,
                                    StringSerializer.INSTANCE, codecTimeBase);
                            // Cases 15 to 20 set flag and break to the shared OR below instead of
                            // continuing, to the same effect; 32768 is 1 << 15.
                            flag = 32768;
                            break;
                        case 16:
                            codecTagString = beginStructure.decodeNullableSerializableElement(desc, 16,
                                    StringSerializer.INSTANCE, codecTagString);
                            flag = 65536;
                            break;
                        case 17:
                            bitsPerSample = beginStructure.decodeNullableSerializableElement(desc, 17,
                                    IntSerializer.INSTANCE, bitsPerSample);
                            flag = 131072;
                            break;
                        case 18:
                            avgFrameRate = beginStructure.decodeNullableSerializableElement(desc, 18,
                                    StringSerializer.INSTANCE, avgFrameRate);
                            flag = 262144;
                            break;
                        case 19:
                            codecType = beginStructure.decodeNullableSerializableElement(desc, 19,
                                    StringSerializer.INSTANCE, codecType);
                            flag = 524288;
                            break;
                        case 20:
                            codecLongName = beginStructure.decodeNullableSerializableElement(desc, 20,
                                    StringSerializer.INSTANCE, codecLongName);
                            flag = 1048576;
                            break;
                        default:
                            // Any index outside 0 to 20 means the descriptor and the decoder
                            // disagree, and decoding stops with UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                    // For example, input with "time_base" and then "codec_long_name" gives seen =
                    // 1 | 1048576 = 0x100001.
                    seen = flag | seen;
                }
            } else {
                // In sequential mode every element is read once in index order, with the same
                // serializer types that the loop uses.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                timeBase = beginStructure.z(desc, 0, stringSerializer);
                rFrameRate = beginStructure.z(desc, 1, stringSerializer);
                profile = beginStructure.z(desc, 2, stringSerializer);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                startPts = beginStructure.z(desc, 3, intSerializer);
                index = beginStructure.z(desc, 4, intSerializer);
                channelLayout = beginStructure.z(desc, 5, stringSerializer);
                codecName = beginStructure.z(desc, 6, stringSerializer);
                tags = (Tags) beginStructure.z(desc, 7, Tags.TagsSerializer.INSTANCE);
                startTime = beginStructure.z(desc, 8, stringSerializer);
                bitRate = beginStructure.z(desc, 9, stringSerializer);
                disposition = (com.melvetia.xstreamredline.api.model.series.Disposition) beginStructure.z(desc, 10,
                        com.melvetia.xstreamredline.api.model.series.Disposition.AutoGenerationSerializer.INSTANCE);
                codecTag = beginStructure.z(desc, 11, stringSerializer);
                sampleRate = beginStructure.z(desc, 12, stringSerializer);
                channels = beginStructure.z(desc, 13, intSerializer);
                sampleFmt = beginStructure.z(desc, 14, stringSerializer);
                codecTimeBase = beginStructure.z(desc, 15, stringSerializer);
                codecTagString = beginStructure.z(desc, 16, stringSerializer);
                bitsPerSample = beginStructure.z(desc, 17, intSerializer);
                avgFrameRate = beginStructure.z(desc, 18, stringSerializer);
                codecType = beginStructure.z(desc, 19, stringSerializer);
                codecLongName = beginStructure.z(desc, 20, stringSerializer);
                // Integer.MAX_VALUE has bits 0 to 30 set, which covers every bit the mask
                // constructor tests, so no defaults apply and both required checks pass.
                seen = Integer.MAX_VALUE;
            }
            // The structure is closed before construction, so a missing required key is reported
            // by the constructor after the whole input has been consumed.
            beginStructure.endStructure(desc);
            // seen goes first, selecting the constructor that applies defaults and required
            // checks.
            return new Audio(seen, timeBase, rFrameRate, profile, startPts, index, channelLayout, codecName, tags,
                    startTime, bitRate, disposition, codecTag, sampleRate, channels, sampleFmt, codecTimeBase,
                    codecTagString, bitsPerSample, avgFrameRate, codecType, codecLongName);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Audio audio = (Audio) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(audio, "value");
            SerialDescriptor desc = AudioSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(audio, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Fields still at their default value are written only if the format asks for defaults.
            boolean timeBaseChanged = !Intrinsics.areEqual(audio.timeBase, "");
            // A boxed 0 that the Integer fields are compared with through equals, so any Integer 0
            // counts as the default.
            Integer zero = 0;
            // For example, timeBase "" is skipped unless the encoder asks for defaults, while a
            // null timeBase is not equal to "" and is written as an explicit null. Reading that
            // null back keeps null rather than restoring "".
            if (timeBaseChanged || output.shouldEncodeElementDefault(desc, 0)) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, audio.timeBase);
            }
            if (!Intrinsics.areEqual(audio.rFrameRate, "") || output.shouldEncodeElementDefault(desc, 1)) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, audio.rFrameRate);
            }
            if (!Intrinsics.areEqual(audio.profile, "") || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, audio.profile);
            }
            // A null Integer differs from 0, so it is written as null; only an actual 0 is treated
            // as the default.
            if (!Intrinsics.areEqual(audio.startPts, zero) || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, audio.startPts);
            }
            if (!Intrinsics.areEqual(audio.index, zero) || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, audio.index);
            }
            if (!Intrinsics.areEqual(audio.channelLayout, "") || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, audio.channelLayout);
            }
            if (!Intrinsics.areEqual(audio.codecName, "") || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, audio.codecName);
            }
            // tags has no default to compare with, so it is always written, even when null, which
            // keeps the required key present on decode.
            output.encodeNullableSerializableElement(desc, 7, Tags.TagsSerializer.INSTANCE, audio.tags);
            if (!Intrinsics.areEqual(audio.startTime, "") || output.shouldEncodeElementDefault(desc, 8)) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, audio.startTime);
            }
            if (!Intrinsics.areEqual(audio.bitRate, "") || output.shouldEncodeElementDefault(desc, 9)) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, audio.bitRate);
            }
            // disposition is written unconditionally for the same reason as tags.
            output.encodeNullableSerializableElement(desc, 10,
                    com.melvetia.xstreamredline.api.model.series.Disposition.AutoGenerationSerializer.INSTANCE,
                    audio.disposition);
            if (!Intrinsics.areEqual(audio.codecTag, "") || output.shouldEncodeElementDefault(desc, 11)) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, audio.codecTag);
            }
            if (!Intrinsics.areEqual(audio.sampleRate, "") || output.shouldEncodeElementDefault(desc, 12)) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, audio.sampleRate);
            }
            // The channels check follows the same 0-default rule as startPts.
            if (!Intrinsics.areEqual(audio.channels, zero) || output.shouldEncodeElementDefault(desc, 13)) {
                output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, audio.channels);
            }
            if (!Intrinsics.areEqual(audio.sampleFmt, "") || output.shouldEncodeElementDefault(desc, 14)) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, audio.sampleFmt);
            }
            if (!Intrinsics.areEqual(audio.codecTimeBase, "") || output.shouldEncodeElementDefault(desc, 15)) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, audio.codecTimeBase);
            }
            if (!Intrinsics.areEqual(audio.codecTagString, "") || output.shouldEncodeElementDefault(desc, 16)) {
                output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, audio.codecTagString);
            }
            if (!Intrinsics.areEqual(audio.bitsPerSample, zero) || output.shouldEncodeElementDefault(desc, 17)) {
                output.encodeNullableSerializableElement(desc, 17, IntSerializer.INSTANCE, audio.bitsPerSample);
            }
            if (!Intrinsics.areEqual(audio.avgFrameRate, "") || output.shouldEncodeElementDefault(desc, 18)) {
                output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, audio.avgFrameRate);
            }
            if (!Intrinsics.areEqual(audio.codecType, "") || output.shouldEncodeElementDefault(desc, 19)) {
                output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, audio.codecType);
            }
            if (!Intrinsics.areEqual(audio.codecLongName, "") || output.shouldEncodeElementDefault(desc, 20)) {
                output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, audio.codecLongName);
            }
            // Closes the structure opened with the same descriptor; every conditional write above
            // falls between the two calls.
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[21];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slot 7 wraps the Tags serializer that deserialize uses for index 7.
            serializers[7] = BuiltinSerializersKt.getNullable(Tags.TagsSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slot 10 uses the same Disposition serializer as deserialize and serialize.
            serializers[10] = BuiltinSerializersKt.getNullable(
                    com.melvetia.xstreamredline.api.model.series.Disposition.AutoGenerationSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
