/*
 * Adapts a Serializer to the f_2 converter interface for outgoing values by passing each value,
 * with the stored content type and saver, to serializer.serialize.
 */
package app.serialization;

import e5.e0_2;

import mb.i_2;

import retrofit.coroutines.f_2;

import tb.y_2;

/**
 * Converts values into request bodies with the given serializer.
 */
public final class RequestBodyConverter<T> implements f_2 {

    public final y_2 contentType;
    public final i_2<T> saver;
    public final Serializer serializer;

    public RequestBodyConverter(y_2 contentType, i_2<? super T> saver, Serializer serializer) {
        e0_2.f(contentType, "contentType");
        e0_2.f(saver, "saver");
        e0_2.f(serializer, "serializer");
        this.contentType = contentType;
        // Unchecked narrowing from i_2<? super T> to i_2<T>. A saver for a supertype of T still
        // accepts any T.
        this.saver = (i_2<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public Object a(Object o) {
        return serializer.serialize(contentType, (i_2<T>) saver, (T) o);
    }
}
