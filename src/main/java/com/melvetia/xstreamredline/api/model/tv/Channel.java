/*
 * Models one live channel with four nullable fields and reads it through the single
 * ChannelSerializer that Companion.serializer returns. The serializer lists JSON keys, element
 * serializers and a per-field value array side by side. create and values convert between a
 * Channel and a positional array in that same order.
 */
package com.melvetia.xstreamredline.api.model.tv;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** One live channel of get_live_streams: what the channel list shows and the stream URL needs. */
@Serializable
public final class Channel {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String streamIcon;
    public final String categoryId;
    /**
     * Boxed, so a Channel can exist with no stream id; create casts slot 3 to Integer.
     */
    public final Integer streamId;

    public Channel(String name, String streamIcon, String categoryId, Integer streamId) {
        this.name = name;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return "Channel(name=" + name + ", streamIcon=" + streamIcon + ", categoryId=" + categoryId + ", streamId=" + streamId + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Channel> serializer() {
            return ChannelSerializer.INSTANCE;
        }
    }

    public static final class ChannelSerializer extends FieldsSerializer<Channel> {
        public static final ChannelSerializer INSTANCE = new ChannelSerializer();

        private ChannelSerializer() {
            // JSON keys are snake_case while fields are camelCase, and the mapping is purely
            // positional. For example, slot 1 is stream_icon, read by StringSerializer and stored
            // in streamIcon.
            super("com.melvetia.xstreamredline.api.model.tv.Channel", new String[]{"name", "stream_icon", "category_id", "stream_id"},
                    new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE},
                    new Object[]{"", "", "", null});
        }

        @Override
        protected Channel create(Object[] v) {
            // Casts by slot, so reordering the names array without reordering these casts puts
            // values in the wrong fields or throws ClassCastException.
            return new Channel((String) v[0], (String) v[1], (String) v[2], (Integer) v[3]);
        }

        @Override
        protected Object[] values(Channel value) {
            return new Object[]{value.name, value.streamIcon, value.categoryId, value.streamId};
        }
    }
}
