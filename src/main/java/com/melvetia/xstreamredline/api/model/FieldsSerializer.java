/*
 * Shares one kotlinx.serialization implementation among several model serializers. A subclass
 * passes element names, per-element serializers and defaults, and implements create and values to
 * turn an array in element order into the object and back. deserialize fills a copy of the
 * defaults from whatever elements the input reports, and serialize writes every element in index
 * order, nulls included.
 */
package com.melvetia.xstreamredline.api.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of the models whose every element is optional and nullable (Auth, ServerInfo, Channel, Series,
 * SeriesDetail, movie Info): elements absent from the input keep their default.
 */
public abstract class FieldsSerializer<T> implements GeneratedSerializer<T> {
    /**
     * Element index equals position in names; every element is added as optional, so missing keys
     * are allowed.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    /**
     * names, serializers, defaults and the arrays from values must share one length and order,
     * since index i of each is the same element.
     */
    private final KSerializer[] serializers;
    private final Object[] defaults;

    protected FieldsSerializer(String serialName, String[] names, KSerializer[] serializers, Object[] defaults) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (String name : names) {
            descriptor.addElement(name, true);
        }
        this.serializers = serializers;
        this.defaults = defaults;
    }

    protected abstract T create(Object[] values);

    protected abstract Object[] values(T value);

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // A clone, so the shared defaults are never overwritten; for example, ServerInfo input
        // holding only url leaves port and server_protocol at an empty string.
        Object[] values = defaults.clone();
        for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
            // -1 ends the loop; any other negative index, or one at or past the element count,
            // throws.
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            // The current value goes in as the previous value; an explicit null in the input
            // replaces the default.
            values[index] = input.decodeNullableSerializableElement(descriptor, index, serializers[index], values[index]);
        }
        input.endStructure(descriptor);
        return create(values);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Object[] values = values(value);
        for (int index = 0; index < values.length; index++) {
            output.encodeNullableSerializableElement(descriptor, index, serializers[index], values[index]);
        }
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Nullable wrappers match the nullable element calls used in serialize and deserialize.
        KSerializer<?>[] children = new KSerializer<?>[serializers.length];
        for (int index = 0; index < children.length; index++) {
            children[index] = BuiltinSerializersKt.getNullable(serializers[index]);
        }
        return children;
    }
}
