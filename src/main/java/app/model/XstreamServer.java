/*
 * Holds a server entry (id, name, url, username, password, path, finalUrl and an active flag) and
 * moves it through Android Parcels. writeToParcel writes the nullable uid as a flag plus a long,
 * the six strings with writeString, and the Boolean as a flag plus 1 or 0; XstreamServerCreator
 * reads the same sequence back. A second constructor takes a bit mask that swaps chosen arguments
 * for defaults before delegating to the main constructor. equals, hashCode and toString span all
 * eight fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class XstreamServer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new XstreamServerCreator();

    public Long uid;
    public String name;
    public String url;
    public String username;
    public String password;
    public String path;
    public String finalUrl;
    /**
     * This is a nullable Boolean parcelled as two ints, so null, true and false all survive a
     * round trip.
     */
    public Boolean isActive;

    public XstreamServer(Long uid, String name, String url, String username, String password, String path, String finalUrl, Boolean isActive) {
        this.uid = uid;
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        this.path = path;
        this.finalUrl = finalUrl;
        this.isActive = isActive;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long uid = this.uid;
        if (uid != null) {
            parcel.writeInt(1);
            parcel.writeLong(uid.longValue());
        } else {
            parcel.writeInt(0);
        }
        // The six strings are written back to back; Parcel.writeString encodes null itself, so no
        // flag precedes them.
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.path);
        parcel.writeString(this.finalUrl);
        Boolean isActive = this.isActive;
        if (isActive != null) {
            parcel.writeInt(1);
            // Example: TRUE writes 1 then 1, FALSE writes 1 then 0, and null writes only 0.
            parcel.writeInt(isActive.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class XstreamServerCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The Boolean at the end reads any nonzero value int as true. The six strings come
            // back in the order written, with nulls kept.
            return new XstreamServer(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        public Object[] newArray(int size) {
            return new XstreamServer[size];
        }
    }

    // Bits of defaultMask select defaults: empty strings, and FALSE for the active flag (else the
    // passed one)
    public XstreamServer(Long uid, String name, String url, String username, String password, String path, String finalUrl, Boolean isActive, int defaultMask) {
        // Example: defaultMask 6 (2|4) blanks name and url and passes the rest through, and 128
        // forces isActive to FALSE. Bit value 1 is never tested, so uid always comes from the
        // argument.
        this(uid, (defaultMask & 2) != 0 ? "" : name, (defaultMask & 4) != 0 ? "" : url, (defaultMask & 8) != 0 ? "" : username, (defaultMask & 16) != 0 ? "" : password, (defaultMask & 32) != 0 ? "" : path, (defaultMask & 64) != 0 ? "" : finalUrl, (defaultMask & 128) != 0 ? Boolean.FALSE : isActive);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof XstreamServer) && Intrinsics.areEqual(this.uid, ((XstreamServer) obj).uid) && Intrinsics.areEqual(this.name, ((XstreamServer) obj).name) && Intrinsics.areEqual(this.url, ((XstreamServer) obj).url) && Intrinsics.areEqual(this.username, ((XstreamServer) obj).username) && Intrinsics.areEqual(this.password, ((XstreamServer) obj).password) && Intrinsics.areEqual(this.path, ((XstreamServer) obj).path) && Intrinsics.areEqual(this.finalUrl, ((XstreamServer) obj).finalUrl) && Intrinsics.areEqual(this.isActive, ((XstreamServer) obj).isActive);
    }

    public int hashCode() {
        Long uid = this.uid;
        int isActiveHash = 0;
        // Applies the same 31-multiplier fold over all eight fields, with null adding 0. Equal
        // instances hash equally because equals compares those same eight fields.
        int afterUid = (uid != null ? uid.hashCode() : 0) * 31;
        String name = this.name;
        int afterName = (afterUid + (name != null ? name.hashCode() : 0)) * 31;
        String url = this.url;
        int afterUrl = (afterName + (url != null ? url.hashCode() : 0)) * 31;
        String username = this.username;
        int afterUsername = (afterUrl + (username != null ? username.hashCode() : 0)) * 31;
        String password = this.password;
        int afterPassword = (afterUsername + (password != null ? password.hashCode() : 0)) * 31;
        String path = this.path;
        int afterPath = (afterPassword + (path != null ? path.hashCode() : 0)) * 31;
        String finalUrl = this.finalUrl;
        int afterFinalUrl = (afterPath + (finalUrl != null ? finalUrl.hashCode() : 0)) * 31;
        Boolean isActive = this.isActive;
        if (isActive != null) {
            isActiveHash = isActive.hashCode();
        }
        return afterFinalUrl + isActiveHash;
    }

    public String toString() {
        return "XstreamServer(uid=" + this.uid + ", name=" + this.name + ", url=" + this.url + ", username=" + this.username + ", password=" + this.password + ", path=" + this.path + ", finalUrl=" + this.finalUrl + ", isActive=" + this.isActive + ")";
    }
}
