/*
 * Holds thirty immutable properties of one video stream and moves them through two formats: an
 * Android Parcel, through writeToParcel and VideoCreator, and a field-indexed format, through the
 * nested Serializer. Serializer's descriptor fixes thirty element names in slots 0 to 29. Its
 * decoding method collects the values it reads plus a bitmask of the slots it saw, then hands both
 * to the mask constructor. That constructor fills absent slots with "" or 0 and throws c_2 when
 * tags or disposition is missing. The Parcel path uses the plain constructor instead, so values
 * come back exactly as written, nulls included. Writers and readers in both formats depend on the
 * same fixed field order.
 */
package com.melvetia.xstreamredline.api.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import e5.e0_2;

import mb.c_2;
import mb.g_2;
import mb.k_2;

import nb.e_2;

import parcel.ParcelWriter;

import pb.b0_2;
import pb.d1_2;
import pb.r0_2;
import pb.s0_2;
import pb.v_2;

/**
 * Immutable value type with thirty instance fields. The field-indexed format has a Serializer slot
 * for each of them, and equals, hashCode, toString and writeToParcel each cover all thirty.
 */
@g_2
public final class Video implements Parcelable {
    /**
     * Built with the marker constructor, which ignores its null argument; it gives callers
     * serializer(), which returns the Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds Parcelable objects through a public static CREATOR field; this one reads
     * fields back in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator CREATOR = new VideoCreator();
    /**
     * String fields get "" and Integer fields get 0 only when the mask constructor finds their bit
     * clear; the plain constructor and the Parcel path store whatever they are given, null
     * included.
     */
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
    /**
     * Unlike the other fields this one has no default: the mask constructor throws when slot 19
     * was not seen, and the encoder always writes it.
     */
    public final Tags tags;
    public final Integer level;
    public final String timeBase;
    public final Integer height;
    /**
     * Comes from the series model package. Like tags it has no default, so slot 21 must be present
     * when decoding and is always written when encoding.
     */
    public final com.melvetia.xstreamredline.api.model.series.Disposition disposition;
    public final Integer codedHeight;
    public final String nalLengthSize;
    /**
     * Filled from the constructor parameter codecTag, stored under slot name "codec_tag" in the
     * descriptor and printed as "codecTag=" by toString, so a rename must keep those three in
     * step.
     */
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
        // Parameters after seenMask follow descriptor slot order, and slot n is tested with bit 1
        // << n. pixFmt is slot 0 and uses bit 1; codecType is slot 29 and uses 0x20000000. A clear
        // bit means the slot never appeared, so its null placeholder is swapped for a default.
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
        // Integer slots default to a boxed 0, not null. For example, seenMask 0x3 keeps pixFmt and
        // rFrameRate as passed, sets startPts to 0 and every later String field to "".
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
        // Bit 0x80000 is 1 << 19, the tags slot. Fields are assigned in order, so when the bit is
        // clear construction stops here with c_2 naming "tags" and no Video is created. Only
        // presence is tested; a present slot keeps whatever value decoding gave it.
        if ((0x80000 & seenMask) == 0) {
            throw new c_2("tags", 0);
        }
        this.tags = tags;
        if ((0x100000 & seenMask) != 0) {
            this.startTime = startTime;
        } else {
            this.startTime = "";
        }
        // Bit 0x200000 is 1 << 21, the disposition slot, checked the same way as tags: a clear bit
        // aborts construction with c_2 naming "disposition".
        if ((0x200000 & seenMask) == 0) {
            throw new c_2("disposition", 0);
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
        // Bits 0x10000000 and 0x20000000 are slots 28 and 29, the highest used. The sequential
        // decoding path passes Integer.MAX_VALUE (0x7FFFFFFF), which sets bits 0 through 30, so
        // every check in this constructor takes the keep-the-value branch.
        this.codedWidth = (0x10000000 & seenMask) != 0 ? codedWidth : Integer.valueOf(0);
        if ((seenMask & 0x20000000) != 0) {
            this.codecType = codecType;
        } else {
            this.codecType = "";
        }
    }

    /**
     * Stores every argument as given, with no defaults and no presence checks, so null Strings,
     * null Integers and null tags or disposition all end up in the fields. VideoCreator builds
     * through this constructor.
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
     * Rebuilds a Video from a Parcel in the exact layout writeToParcel produces.
     */
    public static final class VideoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e0_2.f(in, "in");
            Video video;
            // Java evaluates arguments left to right, so the reads happen in parameter order,
            // which must match writeToParcel's write order field for field; one misplaced read
            // would shift every later value. Each Integer slot first reads a flag int: nonzero
            // means the next int is the value, zero means null with nothing more read. Tags and
            // Disposition use the same flag and then read themselves through their own CREATOR.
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


        /**
         * Returns a Video array of the requested length, as the Parcelable.Creator contract needs
         * for typed arrays.
         */
        @Override
        public final Object[] newArray(int size) {
            return new Video[size];
        }
    }

    /**
     * Zero tells the platform that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A same-reference call returns true at once, and a non-Video argument returns false.
     * Otherwise all thirty fields are passed to e0_2.b in slot order, and the first failed
     * comparison returns false. hashCode folds the same thirty fields, so a field added here must
     * be added there too.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Video))
                return false;
            Video that = (Video) other;
            if (!e0_2.b(this.pixFmt, that.pixFmt))
                return false;
            if (!e0_2.b(this.rFrameRate, that.rFrameRate))
                return false;
            if (!e0_2.b(this.startPts, that.startPts))
                return false;
            if (!e0_2.b(this.sampleAspectRatio, that.sampleAspectRatio))
                return false;
            if (!e0_2.b(this.fieldOrder, that.fieldOrder))
                return false;
            if (!e0_2.b(this.isAvc, that.isAvc))
                return false;
            if (!e0_2.b(this.codecTagString, that.codecTagString))
                return false;
            if (!e0_2.b(this.avgFrameRate, that.avgFrameRate))
                return false;
            if (!e0_2.b(this.codecLongName, that.codecLongName))
                return false;
            if (!e0_2.b(this.height, that.height))
                return false;
            if (!e0_2.b(this.nalLengthSize, that.nalLengthSize))
                return false;
            if (!e0_2.b(this.chromaLocation, that.chromaLocation))
                return false;
            if (!e0_2.b(this.timeBase, that.timeBase))
                return false;
            if (!e0_2.b(this.codedHeight, that.codedHeight))
                return false;
            if (!e0_2.b(this.level, that.level))
                return false;
            if (!e0_2.b(this.profile, that.profile))
                return false;
            if (!e0_2.b(this.bitsPerRawSample, that.bitsPerRawSample))
                return false;
            if (!e0_2.b(this.index, that.index))
                return false;
            if (!e0_2.b(this.codecName, that.codecName))
                return false;
            if (!e0_2.b(this.tags, that.tags))
                return false;
            if (!e0_2.b(this.startTime, that.startTime))
                return false;
            if (!e0_2.b(this.disposition, that.disposition))
                return false;
            if (!e0_2.b(this.codecTag1, that.codecTag1))
                return false;
            if (!e0_2.b(this.hasBFrames, that.hasBFrames))
                return false;
            if (!e0_2.b(this.refs, that.refs))
                return false;
            if (!e0_2.b(this.codecTimeBase, that.codecTimeBase))
                return false;
            if (!e0_2.b(this.width, that.width))
                return false;
            if (!e0_2.b(this.displayAspectRatio, that.displayAspectRatio))
                return false;
            if (!e0_2.b(this.codedWidth, that.codedWidth))
                return false;
            if (!e0_2.b(this.codecType, that.codecType))
                return false;
        }
        return true;
    }

    /**
     * Folds the fields in slot order: each running total gets the next field's hash added and is
     * then multiplied by 31, with null adding 0 and the last field added without a final multiply.
     * If only pixFmt is non-null, with hash h, the result is h times 31 to the 29th power,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        String str = this.pixFmt;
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

    /**
     * Lists every field in slot order. Null fields print as "null" through StringBuilder.append,
     * and codecTag1 is labelled "codecTag".
     */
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
     * Writes in slot order, which VideoCreator must read back the same way. Strings go through
     * writeString, which carries null itself. Integer slots write a lone 0 for null, or pass flag
     * 1 and the value to ParcelWriter.writeIntAndInteger, matching the reader's flag-then-value
     * reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0_2.f(parcel, "parcel");
        parcel.writeString(this.pixFmt);
        parcel.writeString(this.rFrameRate);
        // Same null-or-flag pattern as every other Integer slot here. Replacing it with a plain
        // writeInt would desynchronise the reader, which always reads the flag first.
        Integer num = this.startPts;
        if (num != null) {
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

        // A nested Tags object is framed by int 1 before its own data, or stands as a single 0
        // when null, matching the flag check in VideoCreator.
        Tags tags = this.tags;
        if (tags != null) {
            parcel.writeInt(1);
            tags.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.startTime);

        // Same framing as tags: flag 1 then Disposition's own writeToParcel with flags 0, or a
        // single 0 for null.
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
     * Holds the static entry point for this type's serializer. Its marker constructor discards its
     * argument.
     */
    public static final class Companion {
        public Companion(ma.g_2 marker) {}

        public Companion() {}

        /**
         * Always returns the one shared Serializer instance rather than making a new one.
         */
        public final mb.b_2<Video> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Converts a Video to and from the field-indexed format. c decodes into the mask constructor,
     * e encodes with default skipping, a returns the descriptor, b lists per-slot serializers and
     * d returns s0_2.a.
     */
    public static final class Serializer implements v_2 {
        /**
         * Declared before the static block, so INSTANCE is already assigned when the block passes
         * it to r0_2.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final e_2 descriptor;

        static {
            // The count of 30 matches the thirty h calls. The order of those calls fixes slot
            // numbers that the constructor's bit tests, both decoding branches, the encoder and
            // b() all rely on. The boolean is true for every slot except tags and disposition, the
            // two whose absence makes the mask constructor throw.
            r0_2 generatedDescriptor = new r0_2("com.melvetia.xstreamredline.api.model.movie.Video", INSTANCE, 30);
            generatedDescriptor.h("pix_fmt", true);
            generatedDescriptor.h("r_frame_rate", true);
            generatedDescriptor.h("start_pts", true);
            generatedDescriptor.h("sample_aspect_ratio", true);
            generatedDescriptor.h("field_order", true);
            generatedDescriptor.h("is_avc", true);
            generatedDescriptor.h("codec_tag_string", true);
            generatedDescriptor.h("avg_frame_rate", true);
            generatedDescriptor.h("codec_long_name", true);
            generatedDescriptor.h("height", true);
            generatedDescriptor.h("nal_length_size", true);
            generatedDescriptor.h("chroma_location", true);
            generatedDescriptor.h("time_base", true);
            generatedDescriptor.h("coded_height", true);
            generatedDescriptor.h("level", true);
            generatedDescriptor.h("profile", true);
            generatedDescriptor.h("bits_per_raw_sample", true);
            generatedDescriptor.h("index", true);
            generatedDescriptor.h("codec_name", true);
            // Passed false, like disposition at slot 21; every other slot is passed true.
            generatedDescriptor.h("tags", false);
            generatedDescriptor.h("start_time", true);
            generatedDescriptor.h("disposition", false);
            generatedDescriptor.h("codec_tag", true);
            generatedDescriptor.h("has_b_frames", true);
            generatedDescriptor.h("refs", true);
            generatedDescriptor.h("codec_time_base", true);
            generatedDescriptor.h("width", true);
            generatedDescriptor.h("display_aspect_ratio", true);
            generatedDescriptor.h("coded_width", true);
            generatedDescriptor.h("codec_type", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Opens a composite from the decoder, fills thirty locals through one of two branches
         * while tracking which slots were seen, ends the composite, and builds through the mask
         * constructor, which applies defaults and the tags and disposition checks.
         */
        @Override
        public Object c(ob.d_2 decoder) {
            e0_2.f(decoder, "decoder");
            e_2 descriptor = Serializer.descriptor;
            // The same composite serves every read below and is ended once with composite.b after
            // both branches.
            ob.b_2 composite = decoder.c(descriptor);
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
            // The branch depends on composite.k(). When it returns false, slots arrive in any
            // order and are fetched one index at a time. When it returns true, all thirty are read
            // in slot order with no index lookup.
            if (!composite.k()) {
                // Every local starts null and seenMask starts 0, so a slot that never arrives
                // reaches the constructor as null with its bit clear and is replaced there by ""
                // or 0, or makes the constructor throw for tags and disposition.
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
                    // The returned index picks the slot to read. -1 leaves the loop, and any value
                    // outside -1 to 29 reaches the default case.
                    int elementIndex = composite.q(descriptor);
                    int bit;
                    switch (elementIndex) {
                        case -1:
                            break loop;
                        case 0:
                            // The current value of the local is passed as the last argument, so a
                            // repeated index hands the earlier value back in. ORing the same bit
                            // twice leaves the mask unchanged.
                            pixFmt = composite.y(descriptor, 0, d1_2.b, pixFmt);
                            seenMask |= 1;
                            continue;
                        case 1:
                            rFrameRate = composite.y(descriptor, 1, d1_2.b, rFrameRate);
                            seenMask |= 2;
                            continue;
                        case 2:
                            startPts = composite.y(descriptor, 2, b0_2.b, startPts);
                            seenMask |= 4;
                            continue;
                        case 3:
                            sampleAspectRatio = composite.y(descriptor, 3, d1_2.b, sampleAspectRatio);
                            seenMask |= 8;
                            continue;
                        case 4:
                            fieldOrder = composite.y(descriptor, 4, d1_2.b, fieldOrder);
                            seenMask |= 0x10;
                            continue;
                        case 5:
                            isAvc = composite.y(descriptor, 5, d1_2.b, isAvc);
                            seenMask |= 0x20;
                            continue;
                        case 6:
                            codecTagString = composite.y(descriptor, 6, d1_2.b, codecTagString);
                            seenMask |= 0x40;
                            continue;
                        case 7:
                            avgFrameRate = composite.y(descriptor, 7, d1_2.b, avgFrameRate);
                            seenMask |= 0x80;
                            continue;
                        case 8:
                            codecLongName = composite.y(descriptor, 8, d1_2.b, codecLongName);
                            seenMask |= 0x100;
                            continue;
                        case 9:
                            height = composite.y(descriptor, 9, b0_2.b, height);
                            seenMask |= 0x200;
                            continue;
                        case 10:
                            nalLengthSize = composite.y(descriptor, 10, d1_2.b, nalLengthSize);
                            seenMask |= 0x400;
                            continue;
                        case 11:
                            chromaLocation = composite.y(descriptor, 11, d1_2.b, chromaLocation);
                            seenMask |= 0x800;
                            continue;
                        case 12:
                            timeBase = composite.y(descriptor, 12, d1_2.b, timeBase);
                            seenMask |= 0x1000;
                            continue;
                        case 13:
                            codedHeight = composite.y(descriptor, 13, b0_2.b, codedHeight);
                            seenMask |= 0x2000;
                            continue;
                        case 14:
                            level = composite.y(descriptor, 14, b0_2.b, level);
                            seenMask |= 0x4000;
                            continue;
                        case 15:
                            profile = composite.y(descriptor, 15, d1_2.b, profile);
                            seenMask |= 0x8000;
                            continue;
                        case 16:
                            bitsPerRawSample = composite.y(descriptor, 16, d1_2.b, bitsPerRawSample);
                            seenMask |= 0x10000;
                            continue;
                        case 17:
                            index = composite.y(descriptor, 17, b0_2.b, index);
                            seenMask |= 0x20000;
                            continue;
                        case 18:
                            codecName = composite.y(descriptor, 18, d1_2.b, codecName);
                            seenMask |= 0x40000;
                            continue;
                        // Slots 19 to 29 store their bit in bit and break to the shared OR after
                        // the switch rather than ORing inline. The result is the same 1 << index:
                        // slot 19 gives 524288, which is 0x80000, the bit the constructor checks
                        // for tags.
                        case 19:
                            tags = composite.y(descriptor, 19, Tags.Serializer.INSTANCE, tags);
                            bit = 524288;
                            break;
                        case 20:
                            startTime = composite.y(descriptor, 20, d1_2.b, startTime);
                            bit = 1048576;
                            break;
                        case 21:
                            disposition = composite.y(descriptor, 21,
                                    com.melvetia.xstreamredline.api.model.series.Disposition.Serializer.INSTANCE,
                                    disposition);
                            bit = 2097152;
                            break;
                        case 22:
                            codecTag = composite.y(descriptor, 22, d1_2.b, codecTag);
                            bit = 4194304;
                            break;
                        case 23:
                            hasBFrames = composite.y(descriptor, 23, b0_2.b, hasBFrames);
                            bit = 8388608;
                            break;
                        case 24:
                            refs = composite.y(descriptor, 24, b0_2.b, refs);
                            bit = 16777216;
                            break;
                        case 25:
                            codecTimeBase = composite.y(descriptor, 25, d1_2.b, codecTimeBase);
                            bit = 33554432;
                            break;
                        case 26:
                            width = composite.y(descriptor, 26, b0_2.b, width);
                            bit = 67108864;
                            break;
                        case 27:
                            displayAspectRatio = composite.y(descriptor, 27, d1_2.b, displayAspectRatio);
                            bit = 134217728;
                            break;
                        case 28:
                            codedWidth = composite.y(descriptor, 28, b0_2.b, codedWidth);
                            bit = 268435456;
                            break;
                        case 29:
                            codecType = composite.y(descriptor, 29, d1_2.b, codecType);
                            bit = 536870912;
                            break;
                        // Any index the descriptor does not define stops decoding by throwing k_2
                        // with that index.
                        default:
                            throw new k_2(elementIndex);
                    }
                    seenMask |= bit;
                }
            } else {
                // Reads slots 0 to 29 strictly in order, using d1_2.b for String slots, b0_2.b for
                // Integer slots, and the Tags and Disposition serializers for slots 19 and 21.
                d1_2 stringSerializer = d1_2.b;
                pixFmt = composite.z(descriptor, 0, stringSerializer);
                rFrameRate = composite.z(descriptor, 1, stringSerializer);
                b0_2 intSerializer = b0_2.b;
                startPts = composite.z(descriptor, 2, intSerializer);
                sampleAspectRatio = composite.z(descriptor, 3, stringSerializer);
                fieldOrder = composite.z(descriptor, 4, stringSerializer);
                isAvc = composite.z(descriptor, 5, stringSerializer);
                codecTagString = composite.z(descriptor, 6, stringSerializer);
                avgFrameRate = composite.z(descriptor, 7, stringSerializer);
                codecLongName = composite.z(descriptor, 8, stringSerializer);
                height = composite.z(descriptor, 9, intSerializer);
                nalLengthSize = composite.z(descriptor, 10, stringSerializer);
                chromaLocation = composite.z(descriptor, 11, stringSerializer);
                timeBase = composite.z(descriptor, 12, stringSerializer);
                codedHeight = composite.z(descriptor, 13, intSerializer);
                level = composite.z(descriptor, 14, intSerializer);
                profile = composite.z(descriptor, 15, stringSerializer);
                bitsPerRawSample = composite.z(descriptor, 16, stringSerializer);
                index = composite.z(descriptor, 17, intSerializer);
                codecName = composite.z(descriptor, 18, stringSerializer);
                tags = composite.z(descriptor, 19, Tags.Serializer.INSTANCE);
                startTime = composite.z(descriptor, 20, stringSerializer);
                disposition = composite.z(descriptor, 21,
                        com.melvetia.xstreamredline.api.model.series.Disposition.Serializer.INSTANCE);
                codecTag = composite.z(descriptor, 22, stringSerializer);
                hasBFrames = composite.z(descriptor, 23, intSerializer);
                refs = composite.z(descriptor, 24, intSerializer);
                codecTimeBase = composite.z(descriptor, 25, stringSerializer);
                width = composite.z(descriptor, 26, intSerializer);
                displayAspectRatio = composite.z(descriptor, 27, stringSerializer);
                codedWidth = composite.z(descriptor, 28, intSerializer);
                codecType = composite.z(descriptor, 29, stringSerializer);
                // Integer.MAX_VALUE is 0x7FFFFFFF, bits 0 through 30. It marks all thirty slots as
                // seen, so the constructor keeps every value read here and never throws.
                seenMask = Integer.MAX_VALUE;
            }
            // Runs on both branches before construction, so a missing tags or disposition surfaces
            // only after the composite has been ended.
            composite.b(descriptor);
            // Arguments follow the mask constructor's parameter order, which is slot order; the
            // local codecTag becomes the field codecTag1.
            return new Video(seenMask, pixFmt, rFrameRate, startPts, sampleAspectRatio, fieldOrder, isAvc,
                    codecTagString, avgFrameRate, codecLongName, height, nalLengthSize, chromaLocation, timeBase,
                    codedHeight, level, profile, bitsPerRawSample, index, codecName, tags, startTime, disposition,
                    codecTag, hasBFrames, refs, codecTimeBase, width, displayAspectRatio, codedWidth, codecType);
        }

        /**
         * Opens an output for the descriptor, writes each slot in order, skipping a value equal to
         * its default unless output.j asks for that slot, always writes tags and disposition, and
         * ends with output.b.
         */
        @Override
        public void e(ob.e_2 encoder, Object value) {
            Video video = (Video) value;
            e0_2.f(encoder, "encoder");
            e0_2.f(video, "value");
            e_2 descriptor = Serializer.descriptor;
            // All slot writes go to this one output, which must stay open until output.b after the
            // last slot.
            ob.c_2 output = encoder.c(descriptor);
            e0_2.f(video, "self");
            e0_2.f(output, "output");
            e0_2.f(descriptor, "serialDesc");
            // The same test is written inline for every later String slot: a value different from
            // "" is always written.
            boolean pixFmtNotDefault = !e0_2.b(video.pixFmt, "");
            // A boxed 0 used as the default for every Integer slot comparison below.
            Integer zero = 0;
            // Fields equal to their default are only written when the format asks for defaults.
            if (pixFmtNotDefault || output.j(descriptor, 0)) {
                output.C(descriptor, 0, d1_2.b, video.pixFmt);
            }
            if (!e0_2.b(video.rFrameRate, "") || output.j(descriptor, 1)) {
                output.C(descriptor, 1, d1_2.b, video.rFrameRate);
            }
            // Integer slots follow the String rule with 0 as the default. For example, width 1920
            // is always written, while width 0 is written only when output.j returns true for slot
            // 26.
            if (!e0_2.b(video.startPts, zero) || output.j(descriptor, 2)) {
                output.C(descriptor, 2, b0_2.b, video.startPts);
            }
            if (!e0_2.b(video.sampleAspectRatio, "") || output.j(descriptor, 3)) {
                output.C(descriptor, 3, d1_2.b, video.sampleAspectRatio);
            }
            if (!e0_2.b(video.fieldOrder, "") || output.j(descriptor, 4)) {
                output.C(descriptor, 4, d1_2.b, video.fieldOrder);
            }
            if (!e0_2.b(video.isAvc, "") || output.j(descriptor, 5)) {
                output.C(descriptor, 5, d1_2.b, video.isAvc);
            }
            if (!e0_2.b(video.codecTagString, "") || output.j(descriptor, 6)) {
                output.C(descriptor, 6, d1_2.b, video.codecTagString);
            }
            if (!e0_2.b(video.avgFrameRate, "") || output.j(descriptor, 7)) {
                output.C(descriptor, 7, d1_2.b, video.avgFrameRate);
            }
            if (!e0_2.b(video.codecLongName, "") || output.j(descriptor, 8)) {
                output.C(descriptor, 8, d1_2.b, video.codecLongName);
            }
            if (!e0_2.b(video.height, zero) || output.j(descriptor, 9)) {
                output.C(descriptor, 9, b0_2.b, video.height);
            }
            if (!e0_2.b(video.nalLengthSize, "") || output.j(descriptor, 10)) {
                output.C(descriptor, 10, d1_2.b, video.nalLengthSize);
            }
            if (!e0_2.b(video.chromaLocation, "") || output.j(descriptor, 11)) {
                output.C(descriptor, 11, d1_2.b, video.chromaLocation);
            }
            if (!e0_2.b(video.timeBase, "") || output.j(descriptor, 12)) {
                output.C(descriptor, 12, d1_2.b, video.timeBase);
            }
            if (!e0_2.b(video.codedHeight, zero) || output.j(descriptor, 13)) {
                output.C(descriptor, 13, b0_2.b, video.codedHeight);
            }
            if (!e0_2.b(video.level, zero) || output.j(descriptor, 14)) {
                output.C(descriptor, 14, b0_2.b, video.level);
            }
            if (!e0_2.b(video.profile, "") || output.j(descriptor, 15)) {
                output.C(descriptor, 15, d1_2.b, video.profile);
            }
            if (!e0_2.b(video.bitsPerRawSample, "") || output.j(descriptor, 16)) {
                output.C(descriptor, 16, d1_2.b, video.bitsPerRawSample);
            }
            if (!e0_2.b(video.index, zero) || output.j(descriptor, 17)) {
                output.C(descriptor, 17, b0_2.b, video.index);
            }
            if (!e0_2.b(video.codecName, "") || output.j(descriptor, 18)) {
                output.C(descriptor, 18, d1_2.b, video.codecName);
            }
            // Written with no default check, because slot 19 has no default and the decoder's
            // constructor throws without it.
            output.C(descriptor, 19, Tags.Serializer.INSTANCE, video.tags);
            if (!e0_2.b(video.startTime, "") || output.j(descriptor, 20)) {
                output.C(descriptor, 20, d1_2.b, video.startTime);
            }
            // Also written without a check; slot 21 is required on decode just like tags.
            output.C(descriptor, 21, com.melvetia.xstreamredline.api.model.series.Disposition.Serializer.INSTANCE,
                    video.disposition);
            if (!e0_2.b(video.codecTag1, "") || output.j(descriptor, 22)) {
                output.C(descriptor, 22, d1_2.b, video.codecTag1);
            }
            if (!e0_2.b(video.hasBFrames, zero) || output.j(descriptor, 23)) {
                output.C(descriptor, 23, b0_2.b, video.hasBFrames);
            }
            if (!e0_2.b(video.refs, zero) || output.j(descriptor, 24)) {
                output.C(descriptor, 24, b0_2.b, video.refs);
            }
            if (!e0_2.b(video.codecTimeBase, "") || output.j(descriptor, 25)) {
                output.C(descriptor, 25, d1_2.b, video.codecTimeBase);
            }
            if (!e0_2.b(video.width, zero) || output.j(descriptor, 26)) {
                output.C(descriptor, 26, b0_2.b, video.width);
            }
            if (!e0_2.b(video.displayAspectRatio, "") || output.j(descriptor, 27)) {
                output.C(descriptor, 27, d1_2.b, video.displayAspectRatio);
            }
            if (!e0_2.b(video.codedWidth, zero) || output.j(descriptor, 28)) {
                output.C(descriptor, 28, b0_2.b, video.codedWidth);
            }
            if (!e0_2.b(video.codecType, "") || output.j(descriptor, 29)) {
                output.C(descriptor, 29, d1_2.b, video.codecType);
            }
            // Ends the output once every slot has been handled; nothing can be written to it after
            // this.
            output.b(descriptor);
        }

        /**
         * Returns the descriptor built once in the static block, not a new one per call.
         */
        @Override
        public e_2 a() {
            return descriptor;
        }

        /**
         * Index i of the returned array belongs to descriptor slot i. It holds d1_2.b for String
         * slots, b0_2.b for Integer slots, and the Tags and Disposition serializers at 19 and 21,
         * each wrapped by fa.g_2.m. A new array is built on every call.
         */
        @Override
        public mb.b_2[] b() {
            mb.b_2[] serializers = new mb.b_2[30];
            d1_2 stringSerializer = d1_2.b;
            serializers[0] = fa.g_2.m(stringSerializer);
            serializers[1] = fa.g_2.m(stringSerializer);
            b0_2 intSerializer = b0_2.b;
            serializers[2] = fa.g_2.m(intSerializer);
            serializers[3] = fa.g_2.m(stringSerializer);
            serializers[4] = fa.g_2.m(stringSerializer);
            serializers[5] = fa.g_2.m(stringSerializer);
            serializers[6] = fa.g_2.m(stringSerializer);
            serializers[7] = fa.g_2.m(stringSerializer);
            serializers[8] = fa.g_2.m(stringSerializer);
            serializers[9] = fa.g_2.m(intSerializer);
            serializers[10] = fa.g_2.m(stringSerializer);
            serializers[11] = fa.g_2.m(stringSerializer);
            serializers[12] = fa.g_2.m(stringSerializer);
            serializers[13] = fa.g_2.m(intSerializer);
            serializers[14] = fa.g_2.m(intSerializer);
            serializers[15] = fa.g_2.m(stringSerializer);
            serializers[16] = fa.g_2.m(stringSerializer);
            serializers[17] = fa.g_2.m(intSerializer);
            serializers[18] = fa.g_2.m(stringSerializer);
            serializers[19] = fa.g_2.m(Tags.Serializer.INSTANCE);
            serializers[20] = fa.g_2.m(stringSerializer);
            serializers[21] = fa.g_2.m(com.melvetia.xstreamredline.api.model.series.Disposition.Serializer.INSTANCE);
            serializers[22] = fa.g_2.m(stringSerializer);
            serializers[23] = fa.g_2.m(intSerializer);
            serializers[24] = fa.g_2.m(intSerializer);
            serializers[25] = fa.g_2.m(stringSerializer);
            serializers[26] = fa.g_2.m(intSerializer);
            serializers[27] = fa.g_2.m(stringSerializer);
            serializers[28] = fa.g_2.m(intSerializer);
            serializers[29] = fa.g_2.m(stringSerializer);
            return serializers;
        }

        /**
         * Returns the shared s0_2.a array instead of building one per call.
         */
        @Override
        public mb.b_2[] d() {
            return s0_2.a;
        }
    }
}
