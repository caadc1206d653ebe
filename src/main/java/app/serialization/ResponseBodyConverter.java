/*
 * Converts incoming bodies. a casts its argument to h0_2, passes it to e0_2.f, then returns what
 * serializer.deserialize builds with the stored loader.
 */
package app.serialization;

import e5.e0_2;

import java.io.IOException;

import retrofit.coroutines.f_2;

import tb.h0_2;

public final class ResponseBodyConverter<T> implements f_2 {

    public final mb.a_2<T> loader;
    public final Serializer serializer;

    public ResponseBodyConverter(mb.a_2<T> loader, Serializer serializer) {
        e0_2.f(loader, "loader");
        e0_2.f(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object a(Object o) throws IOException {
        // An argument that is not an h0_2 fails with ClassCastException before any other step.
        h0_2 value = (h0_2) o;
        e0_2.f(value, "value");
        return serializer.deserialize(loader, value);
    }
}
