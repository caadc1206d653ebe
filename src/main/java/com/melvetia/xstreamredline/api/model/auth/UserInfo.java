/*
 * Holds an account's login details and status as an immutable value that moves two ways: as
 * kotlinx.serialization data through UserInfoSerializer and its descriptor of eleven optional
 * snake_case elements, and as an Android Parcel through writeToParcel and ParcelCreator. Decoding
 * collects each element into a local and records which ones arrived in a bit mask. It hands both
 * to the mask constructor, which fills missing fields with defaults: empty strings, 0 for auth and
 * null for the format list. Encoding skips fields equal to those same defaults unless the format
 * asks for them. Element indices, mask bits and Parcel order all follow one field order, so every
 * path must be changed together.
 */
package com.melvetia.xstreamredline.api.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class UserInfo implements Parcelable {
    /**
     * Static holder whose serializer method hands out the single UserInfoSerializer; the null
     * argument only fills the marker parameter, which its constructor ignores.
     */
    final public static Companion Companion = new Companion(null);

    public final String activeCons;
    /**
     * Boxed so it can be null; the Parcel form writes a presence flag for it, while decoding and
     * the no-argument constructor default it to 0, not null.
     */
    public final Integer auth;
    /**
     * The only field whose default is null rather than empty; the Parcel writes it with
     * writeStringList and reads it back as an ArrayList.
     */
    public final List<String> allowedOutputFormats;
    public final String createdAt;
    public final String expDate;
    public final String isTrail;
    public final String maxConnections;
    public final String message;
    public final String password;
    public final String status;
    public final String username;
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * Stores every argument as given, nulls included; ParcelCreator passes values in this
     * parameter order, so reordering parameters means reordering the Parcel reads too.
     */
    public UserInfo(String username,
                    String password,
                    String maxConnections,
                    String activeCons,
                    List<String> allowedOutputFormats,
                    Integer auth,
                    String createdAt,
                    String expDate, String message, String isTrail, String status) {
        this.username = username;
        this.password = password;
        this.maxConnections = maxConnections;
        this.activeCons = activeCons;
        this.allowedOutputFormats = allowedOutputFormats;
        this.auth = auth;
        this.createdAt = createdAt;
        this.expDate = expDate;
        this.message = message;
        this.isTrail = isTrail;
        this.status = status;
    }

    // Used by the serializer: each bit of seen marks a field read from the input, the others get their defaults.
    public UserInfo(int seen, String username, String password, String maxConnections, String activeCons, List allowedOutputFormats, Integer auth, String createdAt, String expDate, String message, String isTrail, String status) {
        // Bit n belongs to descriptor element n; for example, input with only username and status
        // gives seen = 1 | 1024 = 1025, so those two keep their decoded values and the other nine
        // get defaults.
        if ((seen & 1) != 0) {
            this.username = username;
        } else {
            this.username = "";
        }

        if ((seen & 2) != 0) {
            this.password = password;
        } else {
            this.password = "";
        }

        if ((seen & 4) != 0) {
            this.maxConnections = maxConnections;
        } else {
            this.maxConnections = "";
        }

        if ((seen & 8) != 0) {
            this.activeCons = activeCons;
        } else {
            this.activeCons = "";
        }

        // A missing format list becomes null, the same value serialize compares against when
        // deciding whether to skip this element.
        if ((seen & 16) != 0) {
            this.allowedOutputFormats = allowedOutputFormats;
        } else {
            this.allowedOutputFormats = null;
        }

        // An absent key and an explicit null decode differently: an absent auth gives 0, while a
        // null one keeps null because its bit is set.
        if ((seen & 32) != 0) {
            this.auth = auth;
        } else {
            this.auth = 0;
        }

        if ((seen & 64) != 0) {
            this.createdAt = createdAt;
        } else {
            this.createdAt = "";
        }

        if ((seen & 128) != 0) {
            this.expDate = expDate;
        } else {
            this.expDate = "";
        }

        if ((seen & 256) != 0) {
            this.message = message;
        } else {
            this.message = "";
        }

        if ((seen & 512) != 0) {
            this.isTrail = isTrail;
        } else {
            this.isTrail = "";
        }

        if ((seen & 1024) != 0) {
            this.status = status;
        } else {
            this.status = "";
        }

    }

    /**
     * Builds the all-defaults instance; its values equal the ones serialize treats as defaults, so
     * encoding it writes no elements unless the format requests defaults.
     */
    public UserInfo() {
        this("", "", "", "", null, 0, "", "", "", "", "");
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in constructor order, which createFromParcel reads back one for one; adding or
     * moving a field means changing both sides.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.maxConnections);
        parcel.writeString(this.activeCons);
        parcel.writeStringList(this.allowedOutputFormats);
        // Parcel ints cannot be null, so a flag of 1 precedes the value and a lone 0 stands for
        // null.
        if (this.auth != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.auth);
        } else {
            parcel.writeInt(0);
        }


        parcel.writeString(this.createdAt);
        parcel.writeString(this.expDate);
        parcel.writeString(this.message);
        parcel.writeString(this.isTrail);
        parcel.writeString(this.status);
    }

    /**
     * Compares all eleven fields with Intrinsics.areEqual, which counts two nulls as equal; the
     * same object returns true at once.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserInfo) {
                UserInfo info = (UserInfo) other;
                if (Intrinsics.areEqual(this.username, info.username) && Intrinsics.areEqual(this.password, info.password) && Intrinsics.areEqual(this.maxConnections, info.maxConnections) && Intrinsics.areEqual(this.activeCons, info.activeCons) && Intrinsics.areEqual(this.allowedOutputFormats, info.allowedOutputFormats) && Intrinsics.areEqual(this.auth, info.auth) && Intrinsics.areEqual(this.createdAt, info.createdAt) && Intrinsics.areEqual(this.expDate, info.expDate) && Intrinsics.areEqual(this.message, info.message) && Intrinsics.areEqual(this.isTrail, info.isTrail) && Intrinsics.areEqual(this.status, info.status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in constructor order as h * 31 + fieldHash, with 0 for a null field and int
     * overflow wrapping, so equal objects hash alike; with every field null the result is 0, and
     * with only username "a" (hash 97) it is 97 times 31 ten times, wrapped to an int.
     */
    public int hashCode() {
        int usernameHash = this.username != null ? this.username.hashCode() : 0;
        // The alternating hash and next locals just carry the running value; each step adds one
        // field's hash then multiplies by 31, and status is added last without a further multiply.
        String value = this.password;
        int hash = (usernameHash * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.maxConnections;
        int next = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.activeCons;
        hash = (next + (value != null ? value.hashCode() : 0)) * 31;
        List formats = this.allowedOutputFormats;
        next = (hash + (formats != null ? formats.hashCode() : 0)) * 31;
        Integer authValue = this.auth;
        hash = (next + (authValue != null ? authValue.hashCode() : 0)) * 31;
        String text = this.createdAt;
        next = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.expDate;
        hash = (next + (text != null ? text.hashCode() : 0)) * 31;
        text = this.message;
        next = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.isTrail;
        hash = (next + (text != null ? text.hashCode() : 0)) * 31;
        text = this.status;
        return hash + (text != null ? text.hashCode() : 0);
    }

    /**
     * Prints every field in constructor order, with null fields shown as the text null.
     */
    public String toString() {
        return "UserInfo(username=" + this.username + ", password=" + this.password + ", maxConnections=" + this.maxConnections + ", activeCons=" + this.activeCons + ", allowedOutputFormats=" + this.allowedOutputFormats + ", auth=" + this.auth + ", createdAt=" + this.createdAt + ", expDate=" + this.expDate + ", message=" + this.message + ", isTrail=" + this.isTrail + ", status=" + this.status + ")";
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            // The conditional reads the auth presence flag first; only a nonzero flag leads to a
            // second readInt for the value, so a 0 flag yields null without consuming another int.
            return new UserInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.createStringArrayList(), in.readInt() == 0 ? null : in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        /**
         * Gives Android a typed array of the requested size with every slot null.
         */
        public Object[] newArray(int size) {
            return new UserInfo[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the shared singleton rather than building a serializer on each call.
         */
        public final KSerializer<UserInfo> serializer() {
            return UserInfoSerializer.INSTANCE;
        }
    }

    /**
     * Converts UserInfo to and from any kotlinx.serialization format using the descriptor built in
     * the static block; INSTANCE is the only instance it creates.
     */
    public static final class UserInfoSerializer implements GeneratedSerializer {
        public static final UserInfoSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        /**
         * Reads elements either one by one in whatever order the format reports, or all at once
         * when the decoder decodes sequentially; both branches end in the same constructor call
         * keyed by seen.
         */
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String status;
            String activeCons;
            Integer auth;
            String createdAt;
            String expDate;
            String isTrail;
            String password;
            String maxConnections;
            List allowedOutputFormats;
            String message;
            String username;
            int seen;
            // Locals start as null and seen as 0, so any element never reported keeps its bit
            // clear and falls back to its default in the constructor.
            if (!input.decodeSequentially()) {
                status = null;
                isTrail = null;
                createdAt = null;
                expDate = null;
                message = null;
                activeCons = null;
                auth = null;
                password = null;
                maxConnections = null;
                allowedOutputFormats = null;
                username = null;
                seen = 0;
                while (true) {
                    // Each index is the element's position in the descriptor; -1 means no elements
                    // remain.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            // This break only leaves the switch; the break after the switch then
                            // ends the loop, while every field case uses continue to skip it.
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value, and the
                            // bit is set even when the decoded value is null.
                            username = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, username);
                            seen |= 1;
                            continue;
                        case 1:
                            password = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, password);
                            seen |= 2;
                            continue;
                        case 2:
                            maxConnections = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, maxConnections);
                            seen |= 4;
                            continue;
                        case 3:
                            activeCons = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, activeCons);
                            seen |= 8;
                            continue;
                        case 4:
                            allowedOutputFormats = input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), allowedOutputFormats);
                            seen |= 16;
                            continue;
                        case 5:
                            auth = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, auth);
                            seen |= 32;
                            continue;
                        case 6:
                            createdAt = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, createdAt);
                            seen |= 64;
                            continue;
                        case 7:
                            expDate = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, expDate);
                            seen |= 128;
                            continue;
                        case 8:
                            message = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, message);
                            seen |= 256;
                            continue;
                        case 9:
                            isTrail = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, isTrail);
                            seen |= 512;
                            continue;
                        case 10:
                            status = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, status);
                            seen |= 1024;
                            continue;
                        default:
                            // Any index outside 0 to 10 stops decoding with UnknownFieldException
                            // instead of being ignored.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // Sequential formats give every element in declaration order
                StringSerializer strings = StringSerializer.INSTANCE;
                username = input.decodeNullableSerializableElement(desc, 0, strings, null);
                password = input.decodeNullableSerializableElement(desc, 1, strings, null);
                maxConnections = input.decodeNullableSerializableElement(desc, 2, strings, null);
                activeCons = input.decodeNullableSerializableElement(desc, 3, strings, null);
                allowedOutputFormats = input.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer<>(strings), null);
                auth = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
                createdAt = input.decodeNullableSerializableElement(desc, 6, strings, null);
                expDate = input.decodeNullableSerializableElement(desc, 7, strings, null);
                message = input.decodeNullableSerializableElement(desc, 8, strings, null);
                isTrail = input.decodeNullableSerializableElement(desc, 9, strings, null);
                status = input.decodeNullableSerializableElement(desc, 10, strings, null);
                // Setting every low bit marks all eleven fields as present, so the constructor
                // keeps each decoded value, null included, and applies no defaults.
                seen = Integer.MAX_VALUE;
            }

            // Pairs with beginStructure so the decoder finishes this object before the result is
            // built.
            input.endStructure(desc);
            return new UserInfo(seen, username, password, maxConnections, activeCons, allowedOutputFormats, auth, createdAt, expDate, message, isTrail, status);
        }

        /**
         * Opens a structure, writes each element whose value differs from its default, then closes
         * it; a value that is not a UserInfo fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            UserInfo info = (UserInfo) value;
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields holding their default value are written only when the format asks for defaults
            if (!Intrinsics.areEqual(info.username, "") || output.shouldEncodeElementDefault(desc, 0)) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, info.username);
            }
            if (!Intrinsics.areEqual(info.password, "") || output.shouldEncodeElementDefault(desc, 1)) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, info.password);
            }
            if (!Intrinsics.areEqual(info.maxConnections, "") || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, info.maxConnections);
            }
            if (!Intrinsics.areEqual(info.activeCons, "") || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, info.activeCons);
            }
            // Here the default is null, so any non-null list, even an empty one, is written.
            if (!Intrinsics.areEqual(info.allowedOutputFormats, null) || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), info.allowedOutputFormats);
            }
            // auth is compared with a boxed 0, so an auth of 0 is skipped by default while a null
            // auth is written.
            if (!Intrinsics.areEqual(info.auth, 0) || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, info.auth);
            }
            if (!Intrinsics.areEqual(info.createdAt, "") || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, info.createdAt);
            }
            if (!Intrinsics.areEqual(info.expDate, "") || output.shouldEncodeElementDefault(desc, 7)) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, info.expDate);
            }
            if (!Intrinsics.areEqual(info.message, "") || output.shouldEncodeElementDefault(desc, 8)) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, info.message);
            }
            if (!Intrinsics.areEqual(info.isTrail, "") || output.shouldEncodeElementDefault(desc, 9)) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, info.isTrail);
            }
            if (!Intrinsics.areEqual(info.status, "") || output.shouldEncodeElementDefault(desc, 10)) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, info.status);
            }
            output.endStructure(desc);
        }

        /**
         * Returns the descriptor built once in the static block, shared by every call.
         */
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in descriptor index order, each wrapped as nullable to match
         * the nullable fields and the encode and decode calls above.
         */
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[11];
            serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE));
            serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        /**
         * UserInfo takes no type parameters, so the array is empty.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The descriptor receives this same serializer object, and the 11 passed to it is the
            // element count the addElement calls below must reach.
            UserInfoSerializer serializer = new UserInfoSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.melvetia.xstreamredline.api.model.auth.UserInfo", serializer, 11);
            // Each name is the key used in the encoded data, and the order of these calls fixes
            // the index used in the switch, the seen bits and childSerializers; true marks the
            // element optional, so input may leave it out.
            elements.addElement("username", true);
            elements.addElement("password", true);
            elements.addElement("max_connections", true);
            elements.addElement("active_cons", true);
            elements.addElement("allowed_output_formats", true);
            elements.addElement("auth", true);
            elements.addElement("created_at", true);
            elements.addElement("exp_date", true);
            elements.addElement("message", true);
            elements.addElement("is_trail", true);
            elements.addElement("status", true);
            // Published only once all eleven elements have been added.
            descriptor = elements;
        }
    }
}
