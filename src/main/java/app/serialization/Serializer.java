/*
 * Defines a serializer with a format, an encode step producing an f0_2 body and a decode step
 * reading an h0_2 body. JsonSerializer backs all three with one j_2. It encodes through json.c
 * into bytes with a media type, and decodes the body text through json.b.
 */
package app.serialization;

import e5.e0_2;

import gc.h_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import ma.g_2;

import mb.f_2;
import mb.i_2;
import mb.j_2;

import tb.f0_2;
import tb.h0_2;
import tb.y_2;

public abstract class Serializer {
    /**
     * The marker argument is ignored; JsonSerializer passes null.
     */
    public Serializer(g_2 marker) {}

    public abstract mb.f_2 getFormat();

    public abstract <T> f0_2 serialize(y_2 mediaType, i_2<? super T> saver, T value);

    public abstract <T> T deserialize(mb.a_2<T> loader, h0_2 data) throws IOException;

    /**
     * Serializer backed by a string format.
     */
    public static final class JsonSerializer extends Serializer {
        public final j_2 json;

        public JsonSerializer(j_2 json) {
            super(null);
            this.json = json;
        }

        @Override
        public f_2 getFormat() {
            return json;
        }

        @Override
        public <T> f0_2 serialize(y_2 mediaType, i_2<? super T> saver, T value) {
            e0_2.f(mediaType, "contentType");
            e0_2.f(saver, "saver");

            String source = json.c(saver, value);
            e0_2.f(source, "content");
            e0_2.f(source, "$this$toRequestBody");

            Charset charset = db.a_2.a;
            Pattern pattern = y_2.d;

            // without a charset in the media type, UTF-8 is used and added to the media type
            Charset charsets = mediaType.a(null);

            // With no charset in the media type, the string is encoded with db.a_2.a. The media
            // type is rebuilt as its text plus "; charset=utf-8". If that parse throws
            // IllegalArgumentException, the body gets a null media type.
            if (charsets == null) {
                y_2.a_2 a2 = y_2.f;
                String json = mediaType + "; charset=utf-8";
                e0_2.f(json, "$this$toMediaTypeOrNull");

                try {
                    mediaType = y_2.a_2.a(json);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                // A charset named in the media type encodes the string, and the media type stays
                // unchanged.
                charset = charsets;
            }

            byte[] bytes = source.getBytes(charset);
            e0_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
            int length = bytes.length;

            e0_2.f(bytes, "$this$toRequestBody");
            ub.c_2.c(bytes.length, 0, length);

            // The body spans the full encoded array, from offset 0 over length bytes.
            return new tb.e0_2(bytes, mediaType, length, 0);
        }

        @Override
        public <T> T deserialize(mb.a_2<T> loader, h0_2 data) throws IOException {
            e0_2.f(loader, "loader");
            String responseString;

            h_2 buffer = data.g();
            try {
                // assume the default instead of throwing
                y_2 contentType = data.b();
                Charset charset;

                if (contentType == null) {
                    charset = db.a_2.a;
                } else {
                    charset = contentType.a(db.a_2.a);
                    if (charset == null) {
                        charset = db.a_2.a;
                    }
                }
                responseString = buffer.W(ub.c_2.r(buffer, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    g_2.i(buffer, th);
                }
            }

            // On failure the catch block passes the buffer and the throwable to g_2.i, then
            // rethrows the throwable. Here the success path does the same with null.
            g_2.i(buffer, null);

            e0_2.e(responseString, "body.string()");

            return json.b(loader, responseString);
        }
    }
}
