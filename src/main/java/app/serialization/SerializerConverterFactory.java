/*
 * Supplies request and response converters from one Serializer and content type. a and b both pass
 * the format's a() result and the requested Type to g_2.x. They wrap the result in a
 * RequestBodyConverter or ResponseBodyConverter that shares this serializer.
 */
package app.serialization;

import fa.g_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit.coroutines.a0_2;
import retrofit.coroutines.f_2;

import tb.f0_2;
import tb.h0_2;
import tb.y_2;

/**
 * Converter factory built from the supplied serializer and content type.
 */
public final class SerializerConverterFactory extends f_2.a_2 {
    public final y_2 contentType;
    public final Serializer serializer;

    public SerializerConverterFactory(y_2 contentType, Serializer serializer){
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public f_2<?, f0_2> a(Type type, Annotation[] annotation, Annotation[] additionalAnnotations, a0_2 retrofit) {
        Serializer s = serializer;
        // A null serializer throws NullPointerException here, before the format is read. The
        // annotation arrays and the a0_2 argument are not used.
        Objects.requireNonNull(s);

        mb.b_2 typeSerializer = g_2.x(s.getFormat().a(), type);

        return new RequestBodyConverter<>(contentType, typeSerializer, serializer);
    }

    @Override
    public f_2<h0_2, ?> b(Type type, Annotation[] annotations, a0_2 retrofit) {
        Serializer s = serializer;
        Objects.requireNonNull(s);

        mb.b_2 typeDeserializer = g_2.x(s.getFormat().a(), type);

        // Unlike the request side, no content type is given, because decoding takes its charset
        // from each body.
        return new ResponseBodyConverter<>(typeDeserializer, serializer);
    }
}
