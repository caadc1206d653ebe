/*
 * Carries the server's url, port and protocol, all as strings, and converts them through
 * ServerInfoSerializer. A key absent from the input gives an empty string, while an explicit JSON
 * null still comes through as null.
 */
package com.melvetia.xstreamredline.api.model.auth;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

/** The "server_info" object of the auth answer: where the later calls and the streams go. */
@Serializable
public final class ServerInfo {
    public static final Companion Companion = new Companion(null);
    public final String url;
    /**
     * Kept as a String, exactly as decoded; nothing here parses it as a number.
     */
    public final String port;
    public final String serverProtocol;

    public ServerInfo(String url, String port, String serverProtocol) {
        this.url = url;
        this.port = port;
        this.serverProtocol = serverProtocol;
    }

    @Override
    public String toString() {
        return "ServerInfo(url=" + url + ", port=" + port + ", serverProtocol=" + serverProtocol + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ServerInfo> serializer() {
            // Always the single ServerInfoSerializer instance.
            return ServerInfoSerializer.INSTANCE;
        }
    }

    public static final class ServerInfoSerializer extends FieldsSerializer<ServerInfo> {
        public static final ServerInfoSerializer INSTANCE = new ServerInfoSerializer();

        private ServerInfoSerializer() {
            // Key order url, port, server_protocol fixes indices 0 to 2 for create and values, and
            // maps server_protocol onto serverProtocol.
            super("com.melvetia.xstreamredline.api.model.auth.ServerInfo", new String[]{"url", "port", "server_protocol"},
                    new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE}, new Object[]{"", "", ""});
        }

        @Override
        protected ServerInfo create(Object[] v) {
            return new ServerInfo((String) v[0], (String) v[1], (String) v[2]);
        }

        @Override
        protected Object[] values(ServerInfo value) {
            return new Object[]{value.url, value.port, value.serverProtocol};
        }
    }
}
