/*
 * Holds the descriptive fields of one audio stream, read from a serialized record with snake_case
 * keys and passed between Android components as a Parcelable. The nested serializer maps nineteen
 * keys, by index 0 to 18, to the fields. On decode it records the keys it saw in a bitmask; the
 * bitmask constructor then fills absent keys with "" or 0 and rejects input that lacks
 * disposition. On encode it skips fields that still equal those defaults. writeToParcel and
 * AudioCreator share one fixed field order, and the creator reads an int flag before each Integer
 * and before the Disposition.
 */
package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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

import parcel.ParcelWriter;

@Serializable
public final class Audio implements Parcelable {
	/**
	 * Gives callers the generated serializer through serializer(); the marker argument of its
	 * constructor is ignored.
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * Android rebuilds instances from a Parcel through this creator, which must read fields in
	 * exactly the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator CREATOR = new AudioCreator();
	/**
	 * Every field is a nullable reference, and the defaults depend on the constructor. The bitmask
	 * constructor substitutes "" or 0 for absent keys, while the plain constructor, and so the
	 * parcel path, keeps nulls as given.
	 */
	public final String timeBase;
	public final String rFrameRate;
	public final String profile;
	/**
	 * Integer fields default to 0, not "", when their key is absent from serialized input.
	 */
	public final Integer startPts;
	public final Integer index;
	public final String channelLayout;
	public final String codecName;
	public final String startTime;
	/**
	 * disposition is the only field without a default, so serialized input must contain its key.
	 * An explicit null value is still accepted, because it is decoded as nullable and its bit is
	 * set.
	 */
	public final Disposition disposition;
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

	// Used by the serializer: each bit of bitMask0 marks a field that was present in the input.
	public Audio(int bitMask0, String timeBase, String rFrameRate, String profile, Integer startPts, Integer index, String channelLayout, String codecName, String startTime, Disposition disposition, String codecTag, String sampleRate, Integer channels, String sampleFmt, String codecTimeBase, String codecTagString, Integer bitsPerSample, String avgFrameRate, String codecType, String codecLongName) {
		// Bit n of bitMask0 matches descriptor index n, so timeBase (index 0) is bit 1 and
		// codecLongName (index 18) is 0x40000. A present key keeps whatever was decoded, including
		// an explicit null; only an absent key gets the default.
		if ((bitMask0 & 1) != 0) {
			this.timeBase = timeBase;
		} else {
			this.timeBase = "";
		}
		if ((bitMask0 & 2) != 0) {
			this.rFrameRate = rFrameRate;
		} else {
			this.rFrameRate = "";
		}
		if ((bitMask0 & 4) != 0) {
			this.profile = profile;
		} else {
			this.profile = "";
		}
		// Example: the mask 0x140 (codec_name and disposition present) leaves bit 8 clear, so
		// startPts becomes 0 whatever argument was passed.
		this.startPts = (bitMask0 & 8) != 0 ? startPts : Integer.valueOf(0);
		this.index = (bitMask0 & 0x10) != 0 ? index : Integer.valueOf(0);
		if ((bitMask0 & 0x20) != 0) {
			this.channelLayout = channelLayout;
		} else {
			this.channelLayout = "";
		}
		if ((bitMask0 & 0x40) != 0) {
			this.codecName = codecName;
		} else {
			this.codecName = "";
		}
		if ((bitMask0 & 0x80) != 0) {
			this.startTime = startTime;
		} else {
			this.startTime = "";
		}
		// Bit 0x100 is index 8. Throwing here aborts decoding and names the missing key.
		if ((bitMask0 & 0x100) == 0) {
			throw new MissingFieldException("disposition", 0);
		}
		this.disposition = disposition;
		if ((bitMask0 & 0x200) != 0) {
			this.codecTag = codecTag;
		} else {
			this.codecTag = "";
		}
		if ((bitMask0 & 0x400) != 0) {
			this.sampleRate = sampleRate;
		} else {
			this.sampleRate = "";
		}
		this.channels = (bitMask0 & 0x800) != 0 ? channels : Integer.valueOf(0);
		if ((bitMask0 & 0x1000) != 0) {
			this.sampleFmt = sampleFmt;
		} else {
			this.sampleFmt = "";
		}
		if ((bitMask0 & 0x2000) != 0) {
			this.codecTimeBase = codecTimeBase;
		} else {
			this.codecTimeBase = "";
		}
		if ((bitMask0 & 0x4000) != 0) {
			this.codecTagString = codecTagString;
		} else {
			this.codecTagString = "";
		}
		// 0x8000 matches the 32768 that the deserializer sets for index 15; the next three bits
		// likewise match 65536, 131072 and 262144.
		this.bitsPerSample = (0x8000 & bitMask0) != 0 ? bitsPerSample : Integer.valueOf(0);
		if ((0x10000 & bitMask0) != 0) {
			this.avgFrameRate = avgFrameRate;
		} else {
			this.avgFrameRate = "";
		}
		if ((0x20000 & bitMask0) != 0) {
			this.codecType = codecType;
		} else {
			this.codecType = "";
		}
		if ((bitMask0 & 0x40000) != 0) {
			this.codecLongName = codecLongName;
		} else {
			this.codecLongName = "";
		}
	}

	/**
	 * Assigns every argument as given, with no defaulting. AudioCreator calls this constructor, so
	 * nulls read from a Parcel survive unchanged.
	 */
	public Audio(String timeBase, String rFrameRate, String profile, Integer startPts, Integer index, String channelLayout, String codecName, String startTime, Disposition disposition, String codecTag, String sampleRate, Integer channels, String sampleFmt, String codecTimeBase, String codecTagString, Integer bitsPerSample, String avgFrameRate, String codecType, String codecLongName){

		this.timeBase = timeBase;
		this.rFrameRate = rFrameRate;
		this.profile = profile;
		this.startPts = startPts;
		this.index = index;
		this.channelLayout = channelLayout;
		this.codecName = codecName;
		this.startTime = startTime;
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
	 * Compares all nineteen fields with null-tolerant equality, so two instances that both hold
	 * null in a field match on it; "" and null count as different values.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other instanceof Audio) {
				Audio audio = (Audio)other;
				if (Intrinsics.areEqual(this.timeBase, audio.timeBase) && Intrinsics.areEqual(this.rFrameRate, audio.rFrameRate) && Intrinsics.areEqual(this.profile, audio.profile) && Intrinsics.areEqual(this.startPts, audio.startPts) && Intrinsics.areEqual(this.index, audio.index) && Intrinsics.areEqual(this.channelLayout, audio.channelLayout) && Intrinsics.areEqual(this.codecName, audio.codecName) && Intrinsics.areEqual(this.startTime, audio.startTime) && Intrinsics.areEqual(this.disposition, audio.disposition) && Intrinsics.areEqual(this.codecTag, audio.codecTag) && Intrinsics.areEqual(this.sampleRate, audio.sampleRate) && Intrinsics.areEqual(this.channels, audio.channels) && Intrinsics.areEqual(this.sampleFmt, audio.sampleFmt) && Intrinsics.areEqual(this.codecTimeBase, audio.codecTimeBase) && Intrinsics.areEqual(this.codecTagString, audio.codecTagString) && Intrinsics.areEqual(this.bitsPerSample, audio.bitsPerSample) && Intrinsics.areEqual(this.avgFrameRate, audio.avgFrameRate) && Intrinsics.areEqual(this.codecType, audio.codecType) && Intrinsics.areEqual(this.codecLongName, audio.codecLongName)) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Folds each field's hash into a running total, in declaration order, multiplying by 31 after
	 * every field except the last; null counts as 0. Example: if only timeBase is non-null with
	 * hash h, the result is h times 31 to the 18th power, wrapping on int overflow.
	 */
	@Override
	public final int hashCode() {
		String text = this.timeBase;
		int lastHash = 0;
		int result = (text != null?text.hashCode():0) * 31;
		text = this.rFrameRate;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.profile;
		result = (result + (text != null?text.hashCode():0)) * 31;
		Object value = this.startPts;
		result = (result + (value != null?value.hashCode():0)) * 31;
		value = this.index;
		result = (result + (value != null?value.hashCode():0)) * 31;
		text = this.channelLayout;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.codecName;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.startTime;
		result = (result + (text != null?text.hashCode():0)) * 31;
		value = this.disposition;
		result = (result + (value != null?value.hashCode():0)) * 31;
		text = this.codecTag;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.sampleRate;
		result = (result + (text != null?text.hashCode():0)) * 31;
		value = this.channels;
		result = (result + (value != null?value.hashCode():0)) * 31;
		text = this.sampleFmt;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.codecTimeBase;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.codecTagString;
		result = (result + (text != null?text.hashCode():0)) * 31;
		value = this.bitsPerSample;
		result = (result + (value != null?value.hashCode():0)) * 31;
		text = this.avgFrameRate;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.codecType;
		result = (result + (text != null?text.hashCode():0)) * 31;
		text = this.codecLongName;
		// The last field is added without the trailing multiply by 31.
		if (text != null) {
			lastHash = text.hashCode();
		}

		return result + lastHash;
	}

	@Override
	public final String toString() {
		// Lists the fields in declaration order; null fields print as "null".
		return "Audio(timeBase=" + this.timeBase + ", rFrameRate=" + this.rFrameRate + ", profile=" + this.profile + ", startPts=" + this.startPts + ", index=" + this.index + ", channelLayout=" + this.channelLayout + ", codecName=" + this.codecName + ", startTime=" + this.startTime + ", disposition=" + this.disposition + ", codecTag=" + this.codecTag + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", sampleFmt=" + this.sampleFmt + ", codecTimeBase=" + this.codecTimeBase + ", codecTagString=" + this.codecTagString + ", bitsPerSample=" + this.bitsPerSample + ", avgFrameRate=" + this.avgFrameRate + ", codecType=" + this.codecType + ", codecLongName=" + this.codecLongName + ")";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// This write order is the contract with createFromParcel. Adding, removing or reordering a
		// field needs the same change on both sides, or every later field is read from the wrong
		// position.
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.timeBase);
		parcel.writeString(this.rFrameRate);
		parcel.writeString(this.profile);
		// A null Integer is written as a single 0, which the creator reads as a flag and turns
		// into null without reading a value. A non-null Integer goes through ParcelWriter with
		// flag 1; the creator expects a nonzero int followed by the value.
		Integer it = this.startPts;
		if (it != null) {
			ParcelWriter.writeIntAndInteger(parcel, 1, it);
		} else {
			parcel.writeInt(0);
		}

		it = this.index;
		if (it != null) {
			ParcelWriter.writeIntAndInteger(parcel, 1, it);
		} else {
			parcel.writeInt(0);
		}

		parcel.writeString(this.channelLayout);
		parcel.writeString(this.codecName);
		parcel.writeString(this.startTime);
		// Disposition uses the same flag scheme and then writes itself with flags 0; its own
		// CREATOR reads it back.
		Disposition disposition = this.disposition;
		if (disposition != null) {
			parcel.writeInt(1);
			disposition.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}

		parcel.writeString(this.codecTag);
		parcel.writeString(this.sampleRate);
		it = this.channels;
		if (it != null) {
			ParcelWriter.writeIntAndInteger(parcel, 1, it);
		} else {
			parcel.writeInt(0);
		}

		parcel.writeString(this.sampleFmt);
		parcel.writeString(this.codecTimeBase);
		parcel.writeString(this.codecTagString);
		it = this.bitsPerSample;
		if (it != null) {
			ParcelWriter.writeIntAndInteger(parcel, 1, it);
		} else {
			parcel.writeInt(0);
		}

		parcel.writeString(this.avgFrameRate);
		parcel.writeString(this.codecType);
		parcel.writeString(this.codecLongName);
	}

	public static final class AudioCreator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel source) {
			// Java evaluates the arguments left to right, which keeps these reads in step with the
			// order of writeToParcel. Each ternary reads its flag first and reads a value only
			// when the flag is nonzero.
			Intrinsics.checkNotNullParameter(source, "in");
			return new Audio(source.readString(), source.readString(), source.readString(),
					source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null,
					source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null, source.readString(), source.readString(),
					source.readString(), source.readInt() != 0 ? (Disposition) Disposition.CREATOR.createFromParcel(source) : null,
					source.readString(), source.readString(), source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null,
					source.readString(), source.readString(), source.readString(),
					source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null, source.readString(), source.readString(),
					source.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			// Returns a typed Audio array of the requested size, with every slot null.
			return new Audio[size];
		}
	}

	/**
	 * Converts between Audio and kotlinx.serialization encoders and decoders using the static
	 * descriptor. deserialize feeds the bitmask constructor, while serialize reads the fields
	 * directly.
	 */
	public static final class AudioSerializer implements GeneratedSerializer {
		public static final AudioSerializer INSTANCE = new AudioSerializer();
		public static final SerialDescriptor descriptor;

		static {
			// The element order here defines the indices 0 to 18 used by deserialize, serialize,
			// childSerializers and the constructor bitmask. The count 19 must equal the number of
			// addElement calls.
			PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.series.Audio", INSTANCE, 19);

			descriptorBuilder.addElement("time_base", true);
			descriptorBuilder.addElement("r_frame_rate", true);
			descriptorBuilder.addElement("profile", true);
			descriptorBuilder.addElement("start_pts", true);
			descriptorBuilder.addElement("index", true);
			descriptorBuilder.addElement("channel_layout", true);
			descriptorBuilder.addElement("codec_name", true);
			descriptorBuilder.addElement("start_time", true);
			// false marks disposition as having no default, which matches the
			// MissingFieldException in the bitmask constructor; every other element is optional.
			descriptorBuilder.addElement("disposition", false);
			descriptorBuilder.addElement("codec_tag", true);
			descriptorBuilder.addElement("sample_rate", true);
			descriptorBuilder.addElement("channels", true);
			descriptorBuilder.addElement("sample_fmt", true);
			descriptorBuilder.addElement("codec_time_base", true);
			descriptorBuilder.addElement("codec_tag_string", true);
			descriptorBuilder.addElement("bits_per_sample", true);
			descriptorBuilder.addElement("avg_frame_rate", true);
			descriptorBuilder.addElement("codec_type", true);
			descriptorBuilder.addElement("codec_long_name", true);
			descriptor = descriptorBuilder;
		}

		@Override
		public Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = AudioSerializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			String codecLongName;
			String codecType;
			String profile;
			Integer index;
			Disposition disposition;
			String avgFrameRate;
			String codecTag;
			Integer startPts;
			String channelLayout;
			String codecName;
			String startTime;
			String sampleRate;
			Integer channels;
			String timeBase;
			Integer bitsPerSample;
			String codecTagString;
			String codecTimeBase;
			String sampleFmt;
			String rFrameRate;
			int bitMask0;
			// There are two decoding paths. When the decoder does not read sequentially, elements
			// are handled by index as they arrive; otherwise all nineteen are read in order.
			if (!input.decodeSequentially()) {
				// Locals start as null and the mask as 0, so a key that never appears keeps its
				// bit clear and the constructor supplies its default.
				codecLongName = null;
				codecType = null;
				rFrameRate = null;
				codecTagString = null;
				bitsPerSample = null;
				codecTag = null;
				sampleFmt = null;
				codecTimeBase = null;
				disposition = null;
				avgFrameRate = null;
				sampleRate = null;
				channels = null;
				timeBase = null;
				profile = null;
				index = null;
				startPts = null;
				channelLayout = null;
				codecName = null;
				startTime = null;
				bitMask0 = 0;
				readLoop: while (true) {
					// The value -1 means no elements remain and ends the loop; an index outside 0
					// to 18 raises UnknownFieldException.
					int elementIndex = input.decodeElementIndex(descriptor);
					int bit;
					switch (elementIndex) {
						case -1:
							break readLoop;
						case 0:
							// The current value is passed as the previous value, and the bit is
							// set each time the key appears.
							timeBase = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, timeBase);
							bitMask0 |= 1;
							continue;
						case 1:
							rFrameRate = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rFrameRate);
							bitMask0 |= 2;
							continue;
						case 2:
							profile = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, profile);
							bitMask0 |= 4;
							continue;
						case 3:
							startPts = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, startPts);
							bitMask0 |= 8;
							continue;
						case 4:
							index = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, index);
							bitMask0 |= 0x10;
							continue;
						case 5:
							channelLayout = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, channelLayout);
							bitMask0 |= 0x20;
							continue;
						case 6:
							codecName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, codecName);
							bitMask0 |= 0x40;
							continue;
						case 7:
							startTime = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, startTime);
							bitMask0 |= 0x80;
							continue;
						case 8:
							disposition = input.decodeNullableSerializableElement(descriptor, 8, Disposition.DispositionSerializer.INSTANCE, disposition);
							bitMask0 |= 0x100;
							continue;
						case 9:
							codecTag = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, codecTag);
							bitMask0 |= 0x200;
							continue;
						case 10:
							sampleRate = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sampleRate);
							bitMask0 |= 0x400;
							continue;
						case 11:
							channels = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, channels);
							bitMask0 |= 0x800;
							continue;
						case 12:
							sampleFmt = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, sampleFmt);
							bitMask0 |= 0x1000;
							continue;
						case 13:
							codecTimeBase = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, codecTimeBase);
							bitMask0 |= 0x2000;
							continue;
						case 14:
							codecTagString = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, codecTagString);
							bitMask0 |= 0x4000;
							continue;
						case 15:
							// Indices 15 to 18 leave the switch with their bit stored in bit and
							// share the OR that follows, while the earlier cases OR directly and
							// continue.
							bitsPerSample = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, bitsPerSample);
							bit = 32768;
							break;
						case 16:
							avgFrameRate = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, avgFrameRate);
							bit = 65536;
							break;
						case 17:
							codecType = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, codecType);
							bit = 131072;
							break;
						case 18:
							codecLongName = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, codecLongName);
							bit = 262144;
							break;
						default:
							throw new UnknownFieldException(elementIndex);
					}
					// Example: reading codec_name, then disposition, then codec_type builds the
					// mask 0x40, then 0x140, then 0x20140.
					bitMask0 = bit | bitMask0;
				}
			} else {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				// Every element is read in descriptor order, with the same serializers that the
				// loop uses.
				timeBase = input.z(descriptor, 0, stringSerializer);
				rFrameRate = input.z(descriptor, 1, stringSerializer);
				profile = input.z(descriptor, 2, stringSerializer);
				IntSerializer intSerializer = IntSerializer.INSTANCE;
				startPts = input.z(descriptor, 3, intSerializer);
				index = input.z(descriptor, 4, intSerializer);
				channelLayout = input.z(descriptor, 5, stringSerializer);
				codecName = input.z(descriptor, 6, stringSerializer);
				startTime = input.z(descriptor, 7, stringSerializer);
				disposition = input.z(descriptor, 8, Disposition.DispositionSerializer.INSTANCE);
				codecTag = input.z(descriptor, 9, stringSerializer);
				sampleRate = input.z(descriptor, 10, stringSerializer);
				channels = input.z(descriptor, 11, intSerializer);
				sampleFmt = input.z(descriptor, 12, stringSerializer);
				codecTimeBase = input.z(descriptor, 13, stringSerializer);
				codecTagString = input.z(descriptor, 14, stringSerializer);
				bitsPerSample = input.z(descriptor, 15, intSerializer);
				avgFrameRate = input.z(descriptor, 16, stringSerializer);
				codecType = input.z(descriptor, 17, stringSerializer);
				codecLongName = input.z(descriptor, 18, stringSerializer);
				// With all bits set, the constructor treats every field, disposition included, as
				// present and applies no defaults.
				bitMask0 = Integer.MAX_VALUE;
			}

			// Closes the structure opened by beginStructure; it must follow the last element read
			// and come before the object is built.
			input.endStructure(descriptor);
			return new Audio(bitMask0, timeBase, rFrameRate, profile, startPts, index, channelLayout, codecName, startTime, disposition, codecTag, sampleRate, channels, sampleFmt, codecTimeBase, codecTagString, bitsPerSample, avgFrameRate, codecType, codecLongName);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			Audio obj = (Audio)value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(obj, "value");
			SerialDescriptor serialDesc = AudioSerializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Intrinsics.checkNotNullParameter(obj, "self");
			Intrinsics.checkNotNullParameter(output, "output");
			Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
			// A field is written only when it differs from its decode default ("" for strings, 0
			// for integers), or when the encoder asks for defaults. A null differs from both
			// defaults, so nulls are written. Example: channels equal to 0 is omitted by default
			// and reads back as 0.
			Integer zero = 0;
			if (!Intrinsics.areEqual(obj.timeBase, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj.timeBase);
			}

			if (!Intrinsics.areEqual(obj.rFrameRate, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
				output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, obj.rFrameRate);
			}

			if (!Intrinsics.areEqual(obj.profile, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
				output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, obj.profile);
			}

			if (!Intrinsics.areEqual(obj.startPts, zero) || output.shouldEncodeElementDefault(serialDesc, 3)) {
				output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, obj.startPts);
			}

			if (!Intrinsics.areEqual(obj.index, zero) || output.shouldEncodeElementDefault(serialDesc, 4)) {
				output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, obj.index);
			}

			if (!Intrinsics.areEqual(obj.channelLayout, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
				output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, obj.channelLayout);
			}

			if (!Intrinsics.areEqual(obj.codecName, "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
				output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, obj.codecName);
			}

			if (!Intrinsics.areEqual(obj.startTime, "") || output.shouldEncodeElementDefault(serialDesc, 7)) {
				output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, obj.startTime);
			}

			// disposition has no default and is always written, even when it is null.
			output.encodeNullableSerializableElement(serialDesc, 8, Disposition.DispositionSerializer.INSTANCE, obj.disposition);
			if (!Intrinsics.areEqual(obj.codecTag, "") || output.shouldEncodeElementDefault(serialDesc, 9)) {
				output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, obj.codecTag);
			}

			if (!Intrinsics.areEqual(obj.sampleRate, "") || output.shouldEncodeElementDefault(serialDesc, 10)) {
				output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, obj.sampleRate);
			}

			if (!Intrinsics.areEqual(obj.channels, zero) || output.shouldEncodeElementDefault(serialDesc, 11)) {
				output.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, obj.channels);
			}

			if (!Intrinsics.areEqual(obj.sampleFmt, "") || output.shouldEncodeElementDefault(serialDesc, 12)) {
				output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, obj.sampleFmt);
			}

			if (!Intrinsics.areEqual(obj.codecTimeBase, "") || output.shouldEncodeElementDefault(serialDesc, 13)) {
				output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, obj.codecTimeBase);
			}

			if (!Intrinsics.areEqual(obj.codecTagString, "") || output.shouldEncodeElementDefault(serialDesc, 14)) {
				output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, obj.codecTagString);
			}

			if (!Intrinsics.areEqual(obj.bitsPerSample, zero) || output.shouldEncodeElementDefault(serialDesc, 15)) {
				output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, obj.bitsPerSample);
			}

			if (!Intrinsics.areEqual(obj.avgFrameRate, "") || output.shouldEncodeElementDefault(serialDesc, 16)) {
				output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, obj.avgFrameRate);
			}

			if (!Intrinsics.areEqual(obj.codecType, "") || output.shouldEncodeElementDefault(serialDesc, 17)) {
				output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, obj.codecType);
			}

			if (!Intrinsics.areEqual(obj.codecLongName, "") || output.shouldEncodeElementDefault(serialDesc, 18)) {
				output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, obj.codecLongName);
			}

			output.endStructure(serialDesc);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] childSerializers() {
			// Holds one serializer per descriptor index, each wrapped as nullable and in
			// descriptor order; a mismatch would pair keys with the wrong types.
			KSerializer[] serializers = new KSerializer[19];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[8] = BuiltinSerializersKt.getNullable(Disposition.DispositionSerializer.INSTANCE);
			serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[11] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
			return serializers;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// Audio has no type parameters, so the array is empty.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}

		public Companion() {}

		/**
		 * Returns the shared singleton serializer, which callers hand to a format to encode or
		 * decode Audio.
		 */
		public final KSerializer<Audio> serializer() {
			return AudioSerializer.INSTANCE;
		}
	}
}
