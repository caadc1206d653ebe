package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import parcel.ParcelWriter;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/**
 * Media stream description that can be passed through a Parcel and read from or written to
 * structured data through the nested Serializer. Fields follow the snake_case keys registered in
 * the descriptor, so pixFmt goes with "pix_fmt". The same 30 fields appear in the mask
 * constructor, the plain constructor, the Parcel read and write, equals, hashCode, toString, the
 * descriptor, decode and encode. Adding or reordering one means changing all of them together.
 */
@Serializable
public final class Video implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * The platform looks this Creator up to rebuild instances, so it has to stay a public static
     * field named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new VideoCreator();
    public final String codecLongName;
    public final String bitsPerRawSample;
    public final String codecName;
    public final Integer refs;
    public final String fieldOrder;
    public final Integer hasBFrames;
    public final String codecTagString;
    public final Integer width;
    public final String pixFmt;
    public final String startTime;
    public final String sampleAspectRatio;
    public final String codecTimeBase;
    public final String codecType;
    public final Integer index;
    public final String chromaLocation;
    public final String profile;
    public final Tags tags;
    public final Integer level;
    public final String timeBase;
    public final Integer height;
    public final com.melvetia.xstreamredline.api.model.series.Disposition disposition;
    public final Integer codedHeight;
    public final String nalLengthSize;
    public final String codecTag1;
    public final String rFrameRate;
    public final Integer codedWidth;
    public final String isAvc;
    public final String avgFrameRate;
    public final Integer startPts;
    public final String displayAspectRatio;

    // Used by the deserializer: each bit of seenMask tells whether the matching field was present.
    public Video(int seenMask, String pixFmt, String rFrameRate, Integer startPts, String sampleAspectRatio,
            String fieldOrder, String isAvc, String codecTagString, String avgFrameRate, String codecLongName,
            Integer height, String nalLengthSize, String chromaLocation, String timeBase, Integer codedHeight,
            Integer level, String profile, String bitsPerRawSample, Integer index, String codecName, Tags tags,
            String startTime, com.melvetia.xstreamredline.api.model.series.Disposition disposition, String codecTag,
            Integer hasBFrames, Integer refs, String codecTimeBase, Integer width, String displayAspectRatio,
            Integer codedWidth, String codecType) {
        // Bit n of seenMask stands for descriptor element n, so pixFmt is bit 0 (1) and codecType
        // is bit 29 (0x20000000). An absent String becomes "" and an absent Integer becomes 0. A
        // field that was present keeps its value, even if that value is null. For example, a mask
        // of 0x280000 (bits 19 and 21 only) keeps tags and disposition as given and sets every
        // other field to its default.
        if ((seenMask & 1) != 0) {
            this.pixFmt = pixFmt;
        } else {
            this.pixFmt = "";
        }
        if ((seenMask & 2) != 0) {
            this.rFrameRate = rFrameRate;
        } else {
            this.rFrameRate = "";
        }
        // Integers default to 0 rather than null. After this constructor an Integer field is null
        // only if it was present and null.
        this.startPts = (seenMask & 4) != 0 ? startPts : Integer.valueOf(0);
        if ((seenMask & 8) != 0) {
            this.sampleAspectRatio = sampleAspectRatio;
        } else {
            this.sampleAspectRatio = "";
        }
        if ((seenMask & 0x10) != 0) {
            this.fieldOrder = fieldOrder;
        } else {
            this.fieldOrder = "";
        }
        if ((seenMask & 0x20) != 0) {
            this.isAvc = isAvc;
        } else {
            this.isAvc = "";
        }
        if ((seenMask & 0x40) != 0) {
            this.codecTagString = codecTagString;
        } else {
            this.codecTagString = "";
        }
        if ((seenMask & 0x80) != 0) {
            this.avgFrameRate = avgFrameRate;
        } else {
            this.avgFrameRate = "";
        }
        if ((seenMask & 0x100) != 0) {
            this.codecLongName = codecLongName;
        } else {
            this.codecLongName = "";
        }
        this.height = (seenMask & 0x200) != 0 ? height : Integer.valueOf(0);
        if ((seenMask & 0x400) != 0) {
            this.nalLengthSize = nalLengthSize;
        } else {
            this.nalLengthSize = "";
        }
        if ((seenMask & 0x800) != 0) {
            this.chromaLocation = chromaLocation;
        } else {
            this.chromaLocation = "";
        }
        if ((seenMask & 0x1000) != 0) {
            this.timeBase = timeBase;
        } else {
            this.timeBase = "";
        }
        this.codedHeight = (seenMask & 0x2000) != 0 ? codedHeight : Integer.valueOf(0);
        this.level = (seenMask & 0x4000) != 0 ? level : Integer.valueOf(0);
        if ((0x8000 & seenMask) != 0) {
            this.profile = profile;
        } else {
            this.profile = "";
        }
        if ((0x10000 & seenMask) != 0) {
            this.bitsPerRawSample = bitsPerRawSample;
        } else {
            this.bitsPerRawSample = "";
        }
        this.index = (0x20000 & seenMask) != 0 ? index : Integer.valueOf(0);
        if ((0x40000 & seenMask) != 0) {
            this.codecName = codecName;
        } else {
            this.codecName = "";
        }
        // Tags has no default. A mask without bit 19 (0x80000) stops construction with an
        // exception that names "tags".
        if ((0x80000 & seenMask) == 0) {
            throw new MissingFieldException("tags");
        }
        this.tags = tags;
        if ((0x100000 & seenMask) != 0) {
            this.startTime = startTime;
        } else {
            this.startTime = "";
        }
        // Disposition is the second required element, at bit 21 (0x200000). Without it
        // construction throws before any later field is assigned.
        if ((0x200000 & seenMask) == 0) {
            throw new MissingFieldException("disposition");
        }
        this.disposition = disposition;
        if ((0x400000 & seenMask) != 0) {
            this.codecTag1 = codecTag;
        } else {
            this.codecTag1 = "";
        }
        this.hasBFrames = (0x800000 & seenMask) != 0 ? hasBFrames : Integer.valueOf(0);
        this.refs = (0x1000000 & seenMask) != 0 ? refs : Integer.valueOf(0);
        if ((0x2000000 & seenMask) != 0) {
            this.codecTimeBase = codecTimeBase;
        } else {
            this.codecTimeBase = "";
        }
        this.width = (0x4000000 & seenMask) != 0 ? width : Integer.valueOf(0);
        if ((0x8000000 & seenMask) != 0) {
            this.displayAspectRatio = displayAspectRatio;
        } else {
            this.displayAspectRatio = "";
        }
        this.codedWidth = (0x10000000 & seenMask) != 0 ? codedWidth : Integer.valueOf(0);
        if ((seenMask & 0x20000000) != 0) {
            this.codecType = codecType;
        } else {
            this.codecType = "";
        }
    }

    /**
     * Stores every argument as given, with no defaults and no checks. Here null is accepted for
     * every field, including tags and disposition, which the mask constructor requires.
     */
    public Video(String pixFmt, String rFrameRate, Integer startPts, String sampleAspectRatio, String fieldOrder, String isAvc, String codecTagString, String avgFrameRate, String codecLongName, Integer height, String nalLengthSize, String chromaLocation, String timeBase, Integer codedHeight, Integer level, String profile, String bitsPerRawSample, Integer index, String codecName, Tags tags, String startTime, com.melvetia.xstreamredline.api.model.series.Disposition disposition, String codecTag, Integer hasBFrames, Integer refs, String codecTimeBase, Integer width, String displayAspectRatio, Integer codedWidth, String codecType) {
        this.pixFmt = pixFmt;
        this.rFrameRate = rFrameRate;
        this.startPts = startPts;
        this.sampleAspectRatio = sampleAspectRatio;
        this.fieldOrder = fieldOrder;
        this.isAvc = isAvc;
        this.codecTagString = codecTagString;
        this.avgFrameRate = avgFrameRate;
        this.codecLongName = codecLongName;
        this.height = height;
        this.nalLengthSize = nalLengthSize;
        this.chromaLocation = chromaLocation;
        this.timeBase = timeBase;
        this.codedHeight = codedHeight;
        this.level = level;
        this.profile = profile;
        this.bitsPerRawSample = bitsPerRawSample;
        this.index = index;
        this.codecName = codecName;
        this.tags = tags;
        this.startTime = startTime;
        this.disposition = disposition;
        this.codecTag1 = codecTag;
        this.hasBFrames = hasBFrames;
        this.refs = refs;
        this.codecTimeBase = codecTimeBase;
        this.width = width;
        this.displayAspectRatio = displayAspectRatio;
        this.codedWidth = codedWidth;
        this.codecType = codecType;
    }

    /**
     * Rebuilds a Video from a Parcel filled by writeToParcel.
     */
    public static final class VideoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            Video video;
            // Arguments are read in exactly the order writeToParcel writes them. That is the
            // constructor parameter order, not the field declaration order. Each Integer is a flag
            // int, followed by the value only when the flag is nonzero. Tags and Disposition are a
            // flag followed by their own parcel form. Dropping or swapping one read shifts every
            // later value.
            video = new Video(in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readInt() != 0 ? (Tags) Tags.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readInt() != 0
                            ? (com.melvetia.xstreamredline.api.model.series.Disposition) com.melvetia.xstreamredline.api.model.series.Disposition.CREATOR.createFromParcel(in)
                            : null,
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString());
            return video;
        }


        @Override
        public final Object[] newArray(int size) {
            return new Video[size];
        }
    }

    /**
     * 0 means the parcel form carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same instance is equal at once. Otherwise all 30 fields are compared, in the same order
     * hashCode uses. A field added here must also go into hashCode, so that equal objects keep
     * equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Video))
                return false;
            Video that = (Video) other;
            if (!Intrinsics.areEqual(this.pixFmt, that.pixFmt))
                return false;
            if (!Intrinsics.areEqual(this.rFrameRate, that.rFrameRate))
                return false;
            if (!Intrinsics.areEqual(this.startPts, that.startPts))
                return false;
            if (!Intrinsics.areEqual(this.sampleAspectRatio, that.sampleAspectRatio))
                return false;
            if (!Intrinsics.areEqual(this.fieldOrder, that.fieldOrder))
                return false;
            if (!Intrinsics.areEqual(this.isAvc, that.isAvc))
                return false;
            if (!Intrinsics.areEqual(this.codecTagString, that.codecTagString))
                return false;
            if (!Intrinsics.areEqual(this.avgFrameRate, that.avgFrameRate))
                return false;
            if (!Intrinsics.areEqual(this.codecLongName, that.codecLongName))
                return false;
            if (!Intrinsics.areEqual(this.height, that.height))
                return false;
            if (!Intrinsics.areEqual(this.nalLengthSize, that.nalLengthSize))
                return false;
            if (!Intrinsics.areEqual(this.chromaLocation, that.chromaLocation))
                return false;
            if (!Intrinsics.areEqual(this.timeBase, that.timeBase))
                return false;
            if (!Intrinsics.areEqual(this.codedHeight, that.codedHeight))
                return false;
            if (!Intrinsics.areEqual(this.level, that.level))
                return false;
            if (!Intrinsics.areEqual(this.profile, that.profile))
                return false;
            if (!Intrinsics.areEqual(this.bitsPerRawSample, that.bitsPerRawSample))
                return false;
            if (!Intrinsics.areEqual(this.index, that.index))
                return false;
            if (!Intrinsics.areEqual(this.codecName, that.codecName))
                return false;
            if (!Intrinsics.areEqual(this.tags, that.tags))
                return false;
            if (!Intrinsics.areEqual(this.startTime, that.startTime))
                return false;
            if (!Intrinsics.areEqual(this.disposition, that.disposition))
                return false;
            if (!Intrinsics.areEqual(this.codecTag1, that.codecTag1))
                return false;
            if (!Intrinsics.areEqual(this.hasBFrames, that.hasBFrames))
                return false;
            if (!Intrinsics.areEqual(this.refs, that.refs))
                return false;
            if (!Intrinsics.areEqual(this.codecTimeBase, that.codecTimeBase))
                return false;
            if (!Intrinsics.areEqual(this.width, that.width))
                return false;
            if (!Intrinsics.areEqual(this.displayAspectRatio, that.displayAspectRatio))
                return false;
            if (!Intrinsics.areEqual(this.codedWidth, that.codedWidth))
                return false;
            if (!Intrinsics.areEqual(this.codecType, that.codecType))
                return false;
        }
        return true;
    }

    /**
     * Standard 31-based polynomial over all 30 fields, with null counting as 0. Int overflow wraps
     * silently, which does not matter for a hash. The last field is added without a final
     * multiply, so the result is 0 when every field is null.
     */
    @Override
    public int hashCode() {
        String str = this.pixFmt;
        // Worked start: pixFmt "a" hashes to 97, which gives 97 * 31 = 3007 before rFrameRate is
        // added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.rFrameRate;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.startPts;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str2 = this.sampleAspectRatio;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.fieldOrder;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.isAvc;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.codecTagString;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.avgFrameRate;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.codecLongName;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        num = this.height;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str2 = this.nalLengthSize;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.chromaLocation;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.timeBase;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        num = this.codedHeight;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        num = this.level;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str2 = this.profile;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.bitsPerRawSample;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        num = this.index;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str2 = this.codecName;
        hashCode = (hashCode
                + (str2 != null ? str2.hashCode() : 0)) * 31;
        Tags tags = this.tags;
        hashCode = (hashCode
                + (tags != null ? tags.hashCode() : 0)) * 31;
        String str3 = this.startTime;
        hashCode = (hashCode
                + (str3 != null ? str3.hashCode() : 0)) * 31;
        com.melvetia.xstreamredline.api.model.series.Disposition disposition = this.disposition;
        hashCode = (hashCode
                + (disposition != null ? disposition.hashCode() : 0)) * 31;
        str3 = this.codecTag1;
        hashCode = (hashCode
                + (str3 != null ? str3.hashCode() : 0)) * 31;
        num = this.hasBFrames;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        num = this.refs;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str3 = this.codecTimeBase;
        hashCode = (hashCode
                + (str3 != null ? str3.hashCode() : 0)) * 31;
        num = this.width;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str3 = this.displayAspectRatio;
        hashCode = (hashCode
                + (str3 != null ? str3.hashCode() : 0)) * 31;
        num = this.codedWidth;
        hashCode = (hashCode
                + (num != null ? num.hashCode() : 0)) * 31;
        str3 = this.codecType;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Video(pixFmt=");
        sb.append(this.pixFmt);
        sb.append(", rFrameRate=");
        sb.append(this.rFrameRate);
        sb.append(", startPts=");
        sb.append(this.startPts);
        sb.append(", sampleAspectRatio=");
        sb.append(this.sampleAspectRatio);
        sb.append(", fieldOrder=");
        sb.append(this.fieldOrder);
        sb.append(", isAvc=");
        sb.append(this.isAvc);
        sb.append(", codecTagString=");
        sb.append(this.codecTagString);
        sb.append(", avgFrameRate=");
        sb.append(this.avgFrameRate);
        sb.append(", codecLongName=");
        sb.append(this.codecLongName);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", nalLengthSize=");
        sb.append(this.nalLengthSize);
        sb.append(", chromaLocation=");
        sb.append(this.chromaLocation);
        sb.append(", timeBase=");
        sb.append(this.timeBase);
        sb.append(", codedHeight=");
        sb.append(this.codedHeight);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", bitsPerRawSample=");
        sb.append(this.bitsPerRawSample);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", codecName=");
        sb.append(this.codecName);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", disposition=");
        sb.append(this.disposition);
        // The label says codecTag while the field is codecTag1. The label matches the constructor
        // parameter and the "codec_tag" key.
        sb.append(", codecTag=");
        sb.append(this.codecTag1);
        sb.append(", hasBFrames=");
        sb.append(this.hasBFrames);
        sb.append(", refs=");
        sb.append(this.refs);
        sb.append(", codecTimeBase=");
        sb.append(this.codecTimeBase);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", displayAspectRatio=");
        sb.append(this.displayAspectRatio);
        sb.append(", codedWidth=");
        sb.append(this.codedWidth);
        sb.append(", codecType=");
        sb.append(this.codecType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The write order must mirror createFromParcel exactly. Each nullable value is preceded by an
     * int flag, 0 for null and 1 otherwise.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.pixFmt);
        parcel.writeString(this.rFrameRate);
        Integer num = this.startPts;
        if (num != null) {
            // createFromParcel reads a nonzero flag and then the int. This call has to leave
            // exactly those two ints, in that order.
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.sampleAspectRatio);
        parcel.writeString(this.fieldOrder);
        parcel.writeString(this.isAvc);
        parcel.writeString(this.codecTagString);
        parcel.writeString(this.avgFrameRate);
        parcel.writeString(this.codecLongName);
        num = this.height;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.nalLengthSize);
        parcel.writeString(this.chromaLocation);
        parcel.writeString(this.timeBase);
        num = this.codedHeight;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        num = this.level;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.profile);
        parcel.writeString(this.bitsPerRawSample);
        num = this.index;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.codecName);

        Tags tags = this.tags;
        // Tags is nested after a 1 flag. A null writes only the 0 flag, which createFromParcel
        // turns back into null.
        if (tags != null) {
            parcel.writeInt(1);
            tags.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.startTime);

        // Same flag scheme as tags. Disposition may travel as null here even though decoding from
        // structured data requires it.
        com.melvetia.xstreamredline.api.model.series.Disposition disposition = this.disposition;
        if (disposition != null) {
            parcel.writeInt(1);
            disposition.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.codecTag1);
        num = this.hasBFrames;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        num = this.refs;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.codecTimeBase);
        num = this.width;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.displayAspectRatio);
        num = this.codedWidth;
        if (num != null) {
            ParcelWriter.writeIntAndInteger(parcel, 1, num);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.codecType);
    }

    /**
     * Hands out the single Serializer instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<Video> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Maps Video to and from structured data by element index. Indexes 0 to 29 here, the bits in
     * the mask constructor and the positions in b() all have to line up.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 30 must equal the number of names registered below. The name order must
            // match the indexes used by decode, encode and b(); for example "tags" is the
            // twentieth name and index 19.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.movie.Video", INSTANCE, 30);
            generatedDescriptor.addElement("pix_fmt", true);
            generatedDescriptor.addElement("r_frame_rate", true);
            generatedDescriptor.addElement("start_pts", true);
            generatedDescriptor.addElement("sample_aspect_ratio", true);
            generatedDescriptor.addElement("field_order", true);
            generatedDescriptor.addElement("is_avc", true);
            generatedDescriptor.addElement("codec_tag_string", true);
            generatedDescriptor.addElement("avg_frame_rate", true);
            generatedDescriptor.addElement("codec_long_name", true);
            generatedDescriptor.addElement("height", true);
            generatedDescriptor.addElement("nal_length_size", true);
            generatedDescriptor.addElement("chroma_location", true);
            generatedDescriptor.addElement("time_base", true);
            generatedDescriptor.addElement("coded_height", true);
            generatedDescriptor.addElement("level", true);
            generatedDescriptor.addElement("profile", true);
            generatedDescriptor.addElement("bits_per_raw_sample", true);
            generatedDescriptor.addElement("index", true);
            generatedDescriptor.addElement("codec_name", true);
            // Only tags and disposition are registered with false. These are the two elements the
            // mask constructor refuses to default.
            generatedDescriptor.addElement("tags", false);
            generatedDescriptor.addElement("start_time", true);
            generatedDescriptor.addElement("disposition", false);
            generatedDescriptor.addElement("codec_tag", true);
            generatedDescriptor.addElement("has_b_frames", true);
            generatedDescriptor.addElement("refs", true);
            generatedDescriptor.addElement("codec_time_base", true);
            generatedDescriptor.addElement("width", true);
            generatedDescriptor.addElement("display_aspect_ratio", true);
            generatedDescriptor.addElement("coded_width", true);
            generatedDescriptor.addElement("codec_type", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Builds a Video from the decoder. Both branches end in the mask constructor, so defaults
         * and required-field checks are applied in one place.
         */
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            com.melvetia.xstreamredline.api.model.series.Disposition disposition;
            String codecType;
            Integer codedWidth;
            String codecTag;
            String chromaLocation;
            String rFrameRate;
            String pixFmt;
            Integer startPts;
            String fieldOrder;
            String codecLongName;
            String sampleAspectRatio;
            String isAvc;
            String codecTagString;
            String avgFrameRate;
            Tags tags;
            String startTime;
            String codecName;
            Integer index;
            String bitsPerRawSample;
            String profile;
            Integer level;
            Integer codedHeight;
            String timeBase;
            Integer height;
            String nalLengthSize;
            Integer hasBFrames;
            Integer refs;
            String codecTimeBase;
            Integer width;
            String displayAspectRatio;
            int seenMask;
            // When k() is false, elements are taken one index at a time, in whatever order the
            // input gives them, and an index of -1 ends the loop. Each local starts as null and is
            // passed into y together with its index. Each case sets bit 1 << index in seenMask.
            if (!composite.decodeSequentially()) {
                codecType = null;
                width = null;
                codecTimeBase = null;
                refs = null;
                codecTag = null;
                codecName = null;
                startTime = null;
                hasBFrames = null;
                displayAspectRatio = null;
                tags = null;
                disposition = null;
                codedWidth = null;
                height = null;
                timeBase = null;
                codedHeight = null;
                level = null;
                nalLengthSize = null;
                profile = null;
                chromaLocation = null;
                rFrameRate = null;
                pixFmt = null;
                startPts = null;
                fieldOrder = null;
                codecLongName = null;
                bitsPerRawSample = null;
                sampleAspectRatio = null;
                isAvc = null;
                codecTagString = null;
                avgFrameRate = null;
                index = null;
                seenMask = 0;
                loop: while (true) {
                    int elementIndex = composite.decodeElementIndex(descriptor);
                    int bit;
                    switch (elementIndex) {
                        case -1:
                            break loop;
                        case 0:
                            pixFmt = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pixFmt);
                            seenMask |= 1;
                            continue;
                        case 1:
                            rFrameRate = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rFrameRate);
                            seenMask |= 2;
                            continue;
                        case 2:
                            startPts = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, startPts);
                            seenMask |= 4;
                            continue;
                        case 3:
                            sampleAspectRatio = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sampleAspectRatio);
                            seenMask |= 8;
                            continue;
                        case 4:
                            fieldOrder = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, fieldOrder);
                            seenMask |= 0x10;
                            continue;
                        case 5:
                            isAvc = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, isAvc);
                            seenMask |= 0x20;
                            continue;
                        case 6:
                            codecTagString = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, codecTagString);
                            seenMask |= 0x40;
                            continue;
                        case 7:
                            avgFrameRate = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, avgFrameRate);
                            seenMask |= 0x80;
                            continue;
                        case 8:
                            codecLongName = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, codecLongName);
                            seenMask |= 0x100;
                            continue;
                        case 9:
                            height = composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, height);
                            seenMask |= 0x200;
                            continue;
                        case 10:
                            nalLengthSize = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, nalLengthSize);
                            seenMask |= 0x400;
                            continue;
                        case 11:
                            chromaLocation = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, chromaLocation);
                            seenMask |= 0x800;
                            continue;
                        case 12:
                            timeBase = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, timeBase);
                            seenMask |= 0x1000;
                            continue;
                        case 13:
                            codedHeight = composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, codedHeight);
                            seenMask |= 0x2000;
                            continue;
                        case 14:
                            level = composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, level);
                            seenMask |= 0x4000;
                            continue;
                        case 15:
                            profile = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, profile);
                            seenMask |= 0x8000;
                            continue;
                        case 16:
                            bitsPerRawSample = composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, bitsPerRawSample);
                            seenMask |= 0x10000;
                            continue;
                        case 17:
                            index = composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, index);
                            seenMask |= 0x20000;
                            continue;
                        case 18:
                            codecName = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, codecName);
                            seenMask |= 0x40000;
                            continue;
                        // From index 19 on, the bit is set after the switch instead of inside the
                        // case, with the same effect. Here 524288 is 1 << 19, the same value as
                        // the 0x80000 test for tags.
                        case 19:
                            tags = composite.decodeNullableSerializableElement(descriptor, 19, Tags.TagsSerializer.INSTANCE, tags);
                            bit = 524288;
                            break;
                        case 20:
                            startTime = composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, startTime);
                            bit = 1048576;
                            break;
                        case 21:
                            disposition = composite.decodeNullableSerializableElement(descriptor, 21,
                                    com.melvetia.xstreamredline.api.model.series.Disposition.DispositionSerializer.INSTANCE,
                                    disposition);
                            // 2097152 is 1 << 21, the same value as the 0x200000 test for
                            // disposition.
                            bit = 2097152;
                            break;
                        case 22:
                            codecTag = composite.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, codecTag);
                            bit = 4194304;
                            break;
                        case 23:
                            hasBFrames = composite.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, hasBFrames);
                            bit = 8388608;
                            break;
                        case 24:
                            refs = composite.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, refs);
                            bit = 16777216;
                            break;
                        case 25:
                            codecTimeBase = composite.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, codecTimeBase);
                            bit = 33554432;
                            break;
                        case 26:
                            width = composite.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, width);
                            bit = 67108864;
                            break;
                        case 27:
                            displayAspectRatio = composite.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, displayAspectRatio);
                            bit = 134217728;
                            break;
                        case 28:
                            codedWidth = composite.decodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, codedWidth);
                            bit = 268435456;
                            break;
                        case 29:
                            codecType = composite.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, codecType);
                            bit = 536870912;
                            break;
                        // Any index other than 0 to 29 or -1 stops decoding with an exception that
                        // carries that index.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                    seenMask |= bit;
                }
            } else {
                // When k() is true, every element is read once in index order, with no loop and no
                // presence tracking.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                pixFmt = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                rFrameRate = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                startPts = composite.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
                sampleAspectRatio = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                fieldOrder = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                isAvc = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                codecTagString = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                avgFrameRate = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                codecLongName = composite.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                height = composite.decodeNullableSerializableElement(descriptor, 9, intSerializer, null);
                nalLengthSize = composite.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                chromaLocation = composite.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                timeBase = composite.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                codedHeight = composite.decodeNullableSerializableElement(descriptor, 13, intSerializer, null);
                level = composite.decodeNullableSerializableElement(descriptor, 14, intSerializer, null);
                profile = composite.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null);
                bitsPerRawSample = composite.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null);
                index = composite.decodeNullableSerializableElement(descriptor, 17, intSerializer, null);
                codecName = composite.decodeNullableSerializableElement(descriptor, 18, stringSerializer, null);
                tags = (Tags) composite.decodeNullableSerializableElement(descriptor, 19, Tags.TagsSerializer.INSTANCE, null);
                startTime = composite.decodeNullableSerializableElement(descriptor, 20, stringSerializer, null);
                disposition = composite.decodeNullableSerializableElement(descriptor, 21,
                        com.melvetia.xstreamredline.api.model.series.Disposition.DispositionSerializer.INSTANCE, null);
                codecTag = composite.decodeNullableSerializableElement(descriptor, 22, stringSerializer, null);
                hasBFrames = composite.decodeNullableSerializableElement(descriptor, 23, intSerializer, null);
                refs = composite.decodeNullableSerializableElement(descriptor, 24, intSerializer, null);
                codecTimeBase = composite.decodeNullableSerializableElement(descriptor, 25, stringSerializer, null);
                width = composite.decodeNullableSerializableElement(descriptor, 26, intSerializer, null);
                displayAspectRatio = composite.decodeNullableSerializableElement(descriptor, 27, stringSerializer, null);
                codedWidth = composite.decodeNullableSerializableElement(descriptor, 28, intSerializer, null);
                codecType = composite.decodeNullableSerializableElement(descriptor, 29, stringSerializer, null);
                // Integer.MAX_VALUE has bits 0 to 30 set, so all 30 fields count as seen. No
                // defaults are substituted, the tags and disposition checks always pass, and
                // whatever values were read are kept.
                seenMask = Integer.MAX_VALUE;
            }
            composite.endStructure(descriptor);
            // Arguments follow descriptor index order, which is the order of the mask
            // constructor's parameters.
            return new Video(seenMask, pixFmt, rFrameRate, startPts, sampleAspectRatio, fieldOrder, isAvc,
                    codecTagString, avgFrameRate, codecLongName, height, nalLengthSize, chromaLocation, timeBase,
                    codedHeight, level, profile, bitsPerRawSample, index, codecName, tags, startTime, disposition,
                    codecTag, hasBFrames, refs, codecTimeBase, width, displayAspectRatio, codedWidth, codecType);
        }

        /**
         * Writes a Video element by element, in index order. Each field is compared against the
         * same default the mask constructor fills in: "" for Strings and 0 for Integers. A field
         * skipped here therefore decodes back to an equal value.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Video video = (Video) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(video, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(video, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            boolean pixFmtNotDefault = !Intrinsics.areEqual(video.pixFmt, "");
            Integer zero = 0;
            // Fields equal to their default are only written when the format asks for defaults.
            if (pixFmtNotDefault || output.shouldEncodeElementDefault(descriptor, 0)) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, video.pixFmt);
            }
            if (!Intrinsics.areEqual(video.rFrameRate, "") || output.shouldEncodeElementDefault(descriptor, 1)) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, video.rFrameRate);
            }
            if (!Intrinsics.areEqual(video.startPts, zero) || output.shouldEncodeElementDefault(descriptor, 2)) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, video.startPts);
            }
            if (!Intrinsics.areEqual(video.sampleAspectRatio, "") || output.shouldEncodeElementDefault(descriptor, 3)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, video.sampleAspectRatio);
            }
            if (!Intrinsics.areEqual(video.fieldOrder, "") || output.shouldEncodeElementDefault(descriptor, 4)) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, video.fieldOrder);
            }
            if (!Intrinsics.areEqual(video.isAvc, "") || output.shouldEncodeElementDefault(descriptor, 5)) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, video.isAvc);
            }
            if (!Intrinsics.areEqual(video.codecTagString, "") || output.shouldEncodeElementDefault(descriptor, 6)) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, video.codecTagString);
            }
            if (!Intrinsics.areEqual(video.avgFrameRate, "") || output.shouldEncodeElementDefault(descriptor, 7)) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, video.avgFrameRate);
            }
            if (!Intrinsics.areEqual(video.codecLongName, "") || output.shouldEncodeElementDefault(descriptor, 8)) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, video.codecLongName);
            }
            if (!Intrinsics.areEqual(video.height, zero) || output.shouldEncodeElementDefault(descriptor, 9)) {
                output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, video.height);
            }
            if (!Intrinsics.areEqual(video.nalLengthSize, "") || output.shouldEncodeElementDefault(descriptor, 10)) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, video.nalLengthSize);
            }
            if (!Intrinsics.areEqual(video.chromaLocation, "") || output.shouldEncodeElementDefault(descriptor, 11)) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, video.chromaLocation);
            }
            if (!Intrinsics.areEqual(video.timeBase, "") || output.shouldEncodeElementDefault(descriptor, 12)) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, video.timeBase);
            }
            if (!Intrinsics.areEqual(video.codedHeight, zero) || output.shouldEncodeElementDefault(descriptor, 13)) {
                output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, video.codedHeight);
            }
            if (!Intrinsics.areEqual(video.level, zero) || output.shouldEncodeElementDefault(descriptor, 14)) {
                output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, video.level);
            }
            if (!Intrinsics.areEqual(video.profile, "") || output.shouldEncodeElementDefault(descriptor, 15)) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, video.profile);
            }
            if (!Intrinsics.areEqual(video.bitsPerRawSample, "") || output.shouldEncodeElementDefault(descriptor, 16)) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, video.bitsPerRawSample);
            }
            if (!Intrinsics.areEqual(video.index, zero) || output.shouldEncodeElementDefault(descriptor, 17)) {
                output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, video.index);
            }
            if (!Intrinsics.areEqual(video.codecName, "") || output.shouldEncodeElementDefault(descriptor, 18)) {
                output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, video.codecName);
            }
            // Tags has no default to compare against, so it is always written.
            output.encodeNullableSerializableElement(descriptor, 19, Tags.TagsSerializer.INSTANCE, video.tags);
            if (!Intrinsics.areEqual(video.startTime, "") || output.shouldEncodeElementDefault(descriptor, 20)) {
                output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, video.startTime);
            }
            // Disposition is likewise written every time, for the same reason as tags.
            output.encodeNullableSerializableElement(descriptor, 21, com.melvetia.xstreamredline.api.model.series.Disposition.DispositionSerializer.INSTANCE,
                    video.disposition);
            if (!Intrinsics.areEqual(video.codecTag1, "") || output.shouldEncodeElementDefault(descriptor, 22)) {
                output.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, video.codecTag1);
            }
            if (!Intrinsics.areEqual(video.hasBFrames, zero) || output.shouldEncodeElementDefault(descriptor, 23)) {
                output.encodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, video.hasBFrames);
            }
            if (!Intrinsics.areEqual(video.refs, zero) || output.shouldEncodeElementDefault(descriptor, 24)) {
                output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, video.refs);
            }
            if (!Intrinsics.areEqual(video.codecTimeBase, "") || output.shouldEncodeElementDefault(descriptor, 25)) {
                output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, video.codecTimeBase);
            }
            if (!Intrinsics.areEqual(video.width, zero) || output.shouldEncodeElementDefault(descriptor, 26)) {
                output.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, video.width);
            }
            if (!Intrinsics.areEqual(video.displayAspectRatio, "") || output.shouldEncodeElementDefault(descriptor, 27)) {
                output.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, video.displayAspectRatio);
            }
            if (!Intrinsics.areEqual(video.codedWidth, zero) || output.shouldEncodeElementDefault(descriptor, 28)) {
                output.encodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, video.codedWidth);
            }
            if (!Intrinsics.areEqual(video.codecType, "") || output.shouldEncodeElementDefault(descriptor, 29)) {
                output.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, video.codecType);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element index, using the element types the decode switch uses. The
         * array length of 30 matches the descriptor count. Every entry, tags and disposition
         * included, goes through BuiltinSerializersKt.getNullable.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[30];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(Tags.TagsSerializer.INSTANCE);
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[21] = BuiltinSerializersKt.getNullable(com.melvetia.xstreamredline.api.model.series.Disposition.DispositionSerializer.INSTANCE);
            serializers[22] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[23] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[24] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[25] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[26] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[27] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[28] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[29] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
