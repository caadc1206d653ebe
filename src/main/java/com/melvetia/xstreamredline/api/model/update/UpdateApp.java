/*
 * Holds update information that is read and written through kotlinx.serialization. The nested
 * serializer reads the eight elements either in one fixed order or by index in any order. It
 * records in a bit mask which elements arrived and passes the mask and values to the constructor,
 * which puts a default in place of every absent element except releaseNotes, whose absence fails.
 * Serializing always writes releaseNotes and writes the other seven only when they differ from
 * those defaults or the encoder asks for defaults. The static descriptor fixes the element names
 * and indices that childSerializers, deserialize and serialize share.
 */
package com.melvetia.xstreamredline.api.model.update;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;

/**
 * The Companion below returns the nested UpdateAppSerializer, so callers obtain the serializer
 * through UpdateApp.Companion.serializer().
 */
@Serializable
public final class UpdateApp {
    public static final Companion Companion = new Companion(null);
    /**
     * appVersion and appVersionCode are the only fields that are not final and can be reassigned
     * after construction; the other six are fixed once the constructor has run.
     */
    public String appVersion;
    public Integer appVersionCode;
    public final Integer force;
    /**
     * releaseNotes is the one field with no default: it may hold null when the input carried an
     * explicit null, but the element must be present in the input.
     */
    public final List<String> releaseNotes;
    public final Integer latestVersionCode;
    public final String url;
    public final String latestVersion;
    public final Integer time;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and the same
         * descriptor.
         */
        public final KSerializer<UpdateApp> serializer() {
            return UpdateAppSerializer.INSTANCE;
        }
    }

    /**
     * Converts UpdateApp to and from any kotlinx.serialization format; it keeps no per-call state
     * in fields, so the single INSTANCE is reused across calls.
     */
    public static final class UpdateAppSerializer implements GeneratedSerializer {
        public static final UpdateAppSerializer INSTANCE = new UpdateAppSerializer();

        /**
         * Assigned once in the static block at the end of this class; INSTANCE is initialised
         * before that block runs, so the descriptor can name it as its owner.
         */
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each entry is wrapped with getNullable, so every element, the list included, accepts and
         * produces null.
         */
        @Override
        public KSerializer[] childSerializers() {
            // Entry i must match element index i in the descriptor and in deserialize and serialize: the list is at
            // 0, strings at 1, 5 and 6, and integers at 2, 3, 4 and 7.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            List releaseNotes;
            String latestVersion;
            Integer latestVersionCode;
            Integer force;
            Integer time;
            String url;
            String appVersion;
            Integer appVersionCode;
            // seen is a bit mask in which bit 2^i is set once element i has been read; the
            // constructor uses it to choose between the decoded value and the default.
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            if (composite.decodeSequentially()) {
                // Sequential decoding: every element is read in order
                releaseNotes = composite.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                latestVersion = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                latestVersionCode = composite.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                force = composite.decodeNullableSerializableElement(desc, 3, intSerializer, null);
                time = composite.decodeNullableSerializableElement(desc, 4, intSerializer, null);
                url = composite.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                appVersion = composite.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                appVersionCode = composite.decodeNullableSerializableElement(desc, 7, intSerializer, null);
                // All bits set, so the constructor keeps every decoded value, nulls included, and
                // substitutes no default on this path.
                seen = Integer.MAX_VALUE;
            } else {
                // Locals start at null so an element absent from the input still passes a value to
                // the constructor, where its cleared bit makes the default win instead.
                releaseNotes = null;
                latestVersion = null;
                latestVersionCode = null;
                force = null;
                time = null;
                url = null;
                appVersion = null;
                appVersionCode = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input, in whatever order the format delivers them, or -1 once the structure
                    // is exhausted.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // If an element repeats, the earlier value is handed back as the
                            // previous value and the local takes whatever the second read returns;
                            // OR-ing the same bit again leaves it set.
                            releaseNotes = composite.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), releaseNotes);
                            // Example: input holding only releaseNotes and force sets bits 1 and
                            // 8, so seen ends as 9 and the constructor fills the other six fields
                            // with defaults.
                            seen |= 1;
                            break;
                        case 1:
                            latestVersion = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, latestVersion);
                            seen |= 2;
                            break;
                        case 2:
                            latestVersionCode = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, latestVersionCode);
                            seen |= 4;
                            break;
                        case 3:
                            force = composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, force);
                            seen |= 8;
                            break;
                        case 4:
                            time = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, time);
                            seen |= 16;
                            break;
                        case 5:
                            url = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, url);
                            seen |= 32;
                            break;
                        case 6:
                            appVersion = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, appVersion);
                            seen |= 64;
                            break;
                        case 7:
                            appVersionCode = composite.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, appVersionCode);
                            seen |= 128;
                            break;
                        // Any index outside 0 to 7 stops decoding with UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Reached only after the loop ends on -1 or the sequential reads finish; an
            // UnknownFieldException thrown above leaves the structure unclosed.
            composite.endStructure(desc);
            // The constructor checks seen, so a missing releaseNotes surfaces here as
            // MissingFieldException, after endStructure has already been called.
            return new UpdateApp(seen, releaseNotes, latestVersion, latestVersionCode, force, time, url, appVersion, appVersionCode);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any object that is not an UpdateApp, before
            // the null checks run.
            UpdateApp updateApp = (UpdateApp) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(updateApp, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(updateApp, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // releaseNotes is written unconditionally, even when null, so the element is always
            // present for the decoder's required-field check.
            output.encodeNullableSerializableElement(desc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), updateApp.releaseNotes);
            // Optional fields are written only when they differ from their default or the format asks for defaults
            if (!Intrinsics.areEqual(updateApp.latestVersion, "") || output.shouldEncodeElementDefault(desc, 1)) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, updateApp.latestVersion);
            }
            // Boxed equality against 0 treats a null latestVersionCode as different from the
            // default, so it is written as an explicit null; force and time follow the same rule.
            if (!Intrinsics.areEqual(updateApp.latestVersionCode, 0) || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, updateApp.latestVersionCode);
            }
            if (!Intrinsics.areEqual(updateApp.force, 0) || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, updateApp.force);
            }
            if (!Intrinsics.areEqual(updateApp.time, 0) || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, updateApp.time);
            }
            if (!Intrinsics.areEqual(updateApp.url, "") || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, updateApp.url);
            }
            // appVersion and appVersionCode are compared with the same literals the constructor
            // assigns when they are absent, so omitting them on output and restoring them on input
            // yields an equal object.
            if (!Intrinsics.areEqual(updateApp.appVersion, "1.0.8") || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, updateApp.appVersion);
            }
            if (!Intrinsics.areEqual(updateApp.appVersionCode, 100008) || output.shouldEncodeElementDefault(desc, 7)) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, updateApp.appVersionCode);
            }
            // Closing the structure after all eight writes lets the format finish the encoded
            // object.
            output.endStructure(desc);
        }

        /**
         * UpdateApp has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The order of registration fixes the element indices 0 to 7 used by childSerializers, deserialize and serialize, and 8
            // is the element count. Only releaseNotes is registered with false, which matches the
            // only bit the constructor rejects instead of defaulting.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.update.UpdateApp", INSTANCE, 8);
            desc.addElement("releaseNotes", false);
            desc.addElement("latestVersion", true);
            desc.addElement("latestVersionCode", true);
            desc.addElement("force", true);
            desc.addElement("time", true);
            desc.addElement("url", true);
            desc.addElement("appVersion", true);
            desc.addElement("appVersionCode", true);
            descriptor = desc;
        }
    }

    /**
     * Takes seen from deserialize; a caller that builds an UpdateApp directly must set bit 1 or
     * the call throws, and any bit left clear discards the matching argument.
     */
    public UpdateApp(int seen, List<String> releaseNotes, String latestVersion, Integer latestVersionCode, Integer force, Integer time, String url, String appVersion, Integer appVersionCode) {
        // Each bit of seen marks a field that was present in the decoded input
        if ((seen & 1) == 0) {
            // A missing releaseNotes raises MissingFieldException with the field name and index 0 before any field
            // is assigned.
            throw new MissingFieldException("releaseNotes");
        }
        this.releaseNotes = releaseNotes;
        // Example: with seen = 9 bit 2 is clear, so latestVersion takes the default even if a
        // non-null argument was passed.
        if ((seen & 2) == 0) {
            this.latestVersion = "";
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen & 4) == 0) {
            this.latestVersionCode = 0;
        } else {
            this.latestVersionCode = latestVersionCode;
        }
        if ((seen & 8) == 0) {
            this.force = 0;
        } else {
            this.force = force;
        }
        if ((seen & 16) == 0) {
            this.time = 0;
        } else {
            this.time = time;
        }
        if ((seen & 32) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 64) == 0) {
            this.appVersion = "1.0.8";
        } else {
            this.appVersion = appVersion;
        }
        // Bit 128 is the highest bit checked; higher bits of seen, such as those set by
        // Integer.MAX_VALUE on the sequential path, are never read.
        if ((seen & 128) == 0) {
            this.appVersionCode = 100008;
        } else {
            this.appVersionCode = appVersionCode;
        }
    }

    /**
     * Compares all eight fields with null-tolerant equality, in descriptor order; the list is
     * compared through its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateApp)) {
            return false;
        }
        UpdateApp other = (UpdateApp) obj;
        return Intrinsics.areEqual(this.releaseNotes, other.releaseNotes)
                && Intrinsics.areEqual(this.latestVersion, other.latestVersion)
                && Intrinsics.areEqual(this.latestVersionCode, other.latestVersionCode)
                && Intrinsics.areEqual(this.force, other.force)
                && Intrinsics.areEqual(this.time, other.time)
                && Intrinsics.areEqual(this.url, other.url)
                && Intrinsics.areEqual(this.appVersion, other.appVersion)
                && Intrinsics.areEqual(this.appVersionCode, other.appVersionCode);
    }

    @Override
    public int hashCode() {
        int latestVersionHash;
        List<String> releaseNotes = this.releaseNotes;
        int appVersionCodeHash = 0;
        // Each step adds the next field's hash, with null contributing 0, and multiplies the
        // running total by 31, in the same field order as equals. Example: if every field were
        // null the result would be 0.
        int afterReleaseNotes = (releaseNotes != null ? releaseNotes.hashCode() : 0) * 31;
        String latestVersion = this.latestVersion;
        if (latestVersion != null) {
            latestVersionHash = latestVersion.hashCode();
        } else {
            latestVersionHash = 0;
        }
        int afterLatestVersion = (afterReleaseNotes + latestVersionHash) * 31;
        Integer latestVersionCode = this.latestVersionCode;
        int latestVersionCodeHash = 0;
        if (latestVersionCode != null) {
            latestVersionCodeHash = latestVersionCode.hashCode();
        }
        int afterLatestVersionCode = (afterLatestVersion + latestVersionCodeHash) * 31;
        Integer force = this.force;
        int forceHash = 0;
        if (force != null) {
            forceHash = force.hashCode();
        }
        int afterForce = (afterLatestVersionCode + forceHash) * 31;
        Integer time = this.time;
        int timeHash = 0;
        if (time != null) {
            timeHash = time.hashCode();
        }
        int afterTime = (afterForce + timeHash) * 31;
        String url = this.url;
        int urlHash = 0;
        if (url != null) {
            urlHash = url.hashCode();
        }
        int afterUrl = (afterTime + urlHash) * 31;
        String appVersion = this.appVersion;
        int appVersionHash = 0;
        if (appVersion != null) {
            appVersionHash = appVersion.hashCode();
        }
        int afterAppVersion = (afterUrl + appVersionHash) * 31;
        Integer appVersionCode = this.appVersionCode;
        if (appVersionCode != null) {
            appVersionCodeHash = appVersionCode.hashCode();
        }
        // appVersionCode is added without a trailing multiplication by 31, which ends the chain.
        return afterAppVersion + appVersionCodeHash;
    }

    /**
     * Lists the fields in descriptor order; a null field is printed as the word null by
     * StringBuilder.append.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateApp(releaseNotes=");
        sb.append(this.releaseNotes);
        sb.append(", latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", force=");
        sb.append(this.force);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appVersionCode=");
        sb.append(this.appVersionCode);
        sb.append(")");
        return sb.toString();
    }
}
