package com.melvetia.xstreamredline.api.model.update;

import android.support.v4.media.d_2;

import e5.e0_2;

import java.util.List;

import mb.b_2;
import mb.c_2;
import mb.g_2;
import mb.k_2;

import nb.e_2;

import pb.b0_2;
import pb.d1_2;
import pb.r0_2;
import pb.s0_2;
import pb.v_2;

/**
 * releaseNotes must be present in the input. Every other field falls back to a default when it is
 * absent.
 */
@g_2
public final class UpdateApp {
    public static final Companion Companion = new Companion(null);
    /**
     * appVersion and appVersionCode can be changed after construction, and equals and hashCode
     * read them, so changing them breaks lookups of an instance already stored in a hash-based
     * collection.
     */
    public String appVersion;
    public Integer appVersionCode;
    public final Integer force;
    public final List<String> releaseNotes;
    public final Integer latestVersionCode;
    public final String url;
    public final String latestVersion;
    public final Integer time;

    public static final class Companion {
        public Companion(ma.g_2 marker) {
        }

        public Companion() {
        }

        public final b_2<UpdateApp> serializer() {
            return UpdateAppSerializer.INSTANCE;
        }
    }

    public static final class UpdateAppSerializer implements v_2 {
        public static final UpdateAppSerializer INSTANCE = new UpdateAppSerializer();

        public static final e_2 descriptor;

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            // Entry i must match element index i in the descriptor and in c and e: the list is at
            // 0, strings at 1, 5 and 6, and integers at 2, 3, 4 and 7.
            return new b_2[]{fa.g_2.m(new pb.e_2<>(d1_2.b, 0)), fa.g_2.m(d1_2.b), fa.g_2.m(b0_2.b), fa.g_2.m(b0_2.b), fa.g_2.m(b0_2.b), fa.g_2.m(d1_2.b), fa.g_2.m(d1_2.b), fa.g_2.m(b0_2.b)};
        }

        @Override
        public Object c(ob.d_2 decoder) {
            List releaseNotes;
            String latestVersion;
            Integer latestVersionCode;
            Integer force;
            Integer time;
            String url;
            String appVersion;
            Integer appVersionCode;
            int seen;
            e0_2.f(decoder, "decoder");
            e_2 desc = descriptor;
            ob.b_2 composite = decoder.c(desc);
            // On this path elements are read strictly in index order 0 to 7, with no presence
            // tracking per field.
            if (composite.k()) {
                // Sequential decoding: every element is read in order
                releaseNotes = (List) composite.z(desc, 0, new pb.e_2<>(d1_2.b, 0));
                d1_2 stringSerializer = d1_2.b;
                latestVersion = (String) composite.z(desc, 1, stringSerializer);
                b0_2 intSerializer = b0_2.b;
                latestVersionCode = (Integer) composite.z(desc, 2, intSerializer);
                force = (Integer) composite.z(desc, 3, intSerializer);
                time = (Integer) composite.z(desc, 4, intSerializer);
                url = (String) composite.z(desc, 5, stringSerializer);
                appVersion = (String) composite.z(desc, 6, stringSerializer);
                appVersionCode = (Integer) composite.z(desc, 7, intSerializer);
                // Setting all bits makes the constructor keep every decoded value, even null,
                // instead of replacing it with a default.
                seen = Integer.MAX_VALUE;
            } else {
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
                    // -1 ends the object. Indices may arrive in any order. A repeated index passes
                    // the earlier value back in and sets the same bit again.
                    int index = composite.q(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            releaseNotes = (List) composite.y(desc, 0, new pb.e_2<>(d1_2.b, 0), releaseNotes);
                            seen |= 1;
                            break;
                        case 1:
                            latestVersion = (String) composite.y(desc, 1, d1_2.b, latestVersion);
                            seen |= 2;
                            break;
                        case 2:
                            latestVersionCode = (Integer) composite.y(desc, 2, b0_2.b, latestVersionCode);
                            seen |= 4;
                            break;
                        case 3:
                            force = (Integer) composite.y(desc, 3, b0_2.b, force);
                            seen |= 8;
                            break;
                        case 4:
                            time = (Integer) composite.y(desc, 4, b0_2.b, time);
                            seen |= 16;
                            break;
                        case 5:
                            url = (String) composite.y(desc, 5, d1_2.b, url);
                            seen |= 32;
                            break;
                        case 6:
                            appVersion = (String) composite.y(desc, 6, d1_2.b, appVersion);
                            seen |= 64;
                            break;
                        case 7:
                            appVersionCode = (Integer) composite.y(desc, 7, b0_2.b, appVersionCode);
                            seen |= 128;
                            break;
                        // Any index outside 0 to 7 stops decoding with k_2 carrying that index.
                        default:
                            throw new k_2(index);
                    }
                }
            }
            // Both decoding paths reach this call before the object is built.
            composite.b(desc);
            return new UpdateApp(seen, releaseNotes, latestVersion, latestVersionCode, force, time, url, appVersion, appVersionCode);
        }

        @Override
        public void e(ob.e_2 encoder, Object obj) {
            UpdateApp updateApp = (UpdateApp) obj;
            e0_2.f(encoder, "encoder");
            e0_2.f(updateApp, "value");
            e_2 desc = descriptor;
            ob.c_2 output = encoder.c(desc);
            e0_2.f(updateApp, "self");
            e0_2.f(output, "output");
            e0_2.f(desc, "serialDesc");
            output.C(desc, 0, new pb.e_2<>(d1_2.b, 0), updateApp.releaseNotes);
            // Optional fields are written only when they differ from their default or the format asks for defaults
            if (!e0_2.b(updateApp.latestVersion, "") || output.j(desc, 1)) {
                output.C(desc, 1, d1_2.b, updateApp.latestVersion);
            }
            if (!e0_2.b(updateApp.latestVersionCode, 0) || output.j(desc, 2)) {
                output.C(desc, 2, b0_2.b, updateApp.latestVersionCode);
            }
            if (!e0_2.b(updateApp.force, 0) || output.j(desc, 3)) {
                output.C(desc, 3, b0_2.b, updateApp.force);
            }
            if (!e0_2.b(updateApp.time, 0) || output.j(desc, 4)) {
                output.C(desc, 4, b0_2.b, updateApp.time);
            }
            if (!e0_2.b(updateApp.url, "") || output.j(desc, 5)) {
                output.C(desc, 5, d1_2.b, updateApp.url);
            }
            // Each literal compared here must equal the default the constructor assigns for the
            // same bit. If they differ, a skipped field would decode to a different value than was
            // encoded.
            if (!e0_2.b(updateApp.appVersion, "1.0.8") || output.j(desc, 6)) {
                output.C(desc, 6, d1_2.b, updateApp.appVersion);
            }
            if (!e0_2.b(updateApp.appVersionCode, 100008) || output.j(desc, 7)) {
                output.C(desc, 7, b0_2.b, updateApp.appVersionCode);
            }
            output.b(desc);
        }

        @Override
        public b_2[] d() {
            return s0_2.a;
        }

        static {
            // The order of registration fixes the element indices 0 to 7 used by b, c and e, and 8
            // is the element count. Only releaseNotes is registered with false, which matches the
            // only bit the constructor rejects instead of defaulting.
            r0_2 desc = new r0_2("com.melvetia.xstreamredline.api.model.update.UpdateApp", INSTANCE, 8);
            desc.h("releaseNotes", false);
            desc.h("latestVersion", true);
            desc.h("latestVersionCode", true);
            desc.h("force", true);
            desc.h("time", true);
            desc.h("url", true);
            desc.h("appVersion", true);
            desc.h("appVersionCode", true);
            descriptor = desc;
        }
    }

    /**
     * For input holding only releaseNotes and url, seen = 1 | 32 = 33. latestVersion and url fall
     * to "" and url respectively, the three counts become 0, appVersion becomes "1.0.8" and
     * appVersionCode becomes 100008.
     */
    public UpdateApp(int seen, List<String> releaseNotes, String latestVersion, Integer latestVersionCode, Integer force, Integer time, String url, String appVersion, Integer appVersionCode) {
        Integer zero = 0;
        // Each bit of seen marks a field that was present in the decoded input
        if ((seen & 1) == 0) {
            // A missing releaseNotes raises c_2 with the field name and index 0 before any field
            // is assigned.
            throw new c_2("releaseNotes", 0);
        }
        this.releaseNotes = releaseNotes;
        if ((seen & 2) == 0) {
            this.latestVersion = "";
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen & 4) == 0) {
            this.latestVersionCode = zero;
        } else {
            this.latestVersionCode = latestVersionCode;
        }
        if ((seen & 8) == 0) {
            this.force = zero;
        } else {
            this.force = force;
        }
        if ((seen & 16) == 0) {
            this.time = zero;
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
        if ((seen & 128) == 0) {
            this.appVersionCode = 100008;
        } else {
            this.appVersionCode = appVersionCode;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateApp)) {
            return false;
        }
        UpdateApp other = (UpdateApp) obj;
        return e0_2.b(this.releaseNotes, other.releaseNotes)
                && e0_2.b(this.latestVersion, other.latestVersion)
                && e0_2.b(this.latestVersionCode, other.latestVersionCode)
                && e0_2.b(this.force, other.force)
                && e0_2.b(this.time, other.time)
                && e0_2.b(this.url, other.url)
                && e0_2.b(this.appVersion, other.appVersion)
                && e0_2.b(this.appVersionCode, other.appVersionCode);
    }

    @Override
    public int hashCode() {
        int latestVersionHash;
        List<String> list = this.releaseNotes;
        int appVersionCodeHash = 0;
        // Fields fold in declaration order as h = (h + fieldHash) * 31, with no multiply after the
        // last field, and a null field counts as 0. If all fields are null the result is 0.
        // Reordering the fields changes every hash.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String latestVersion = this.latestVersion;
        if (latestVersion != null) {
            latestVersionHash = latestVersion.hashCode();
        } else {
            latestVersionHash = 0;
        }
        int afterLatestVersion = (hashCode + latestVersionHash) * 31;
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
        return afterAppVersion + appVersionCodeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = d_2.a("UpdateApp(releaseNotes=");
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
