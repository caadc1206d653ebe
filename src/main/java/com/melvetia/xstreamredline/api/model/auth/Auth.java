/*
 * Holds the decoded login answer as its two nested objects, converted through AuthSerializer over
 * the keys user_info and server_info. Both defaults are null, so an answer lacking either key
 * leaves that field null.
 */
package com.melvetia.xstreamredline.api.model.auth;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/** The answer of player_api.php without an action: the account (auth 1 when the login holds) and the server. */
@Serializable
public final class Auth {
    public static final Companion Companion = new Companion(null);
    public final UserInfo userInfo;
    public final ServerInfo serverInfo;

    public Auth(UserInfo userInfo, ServerInfo serverInfo) {
        this.userInfo = userInfo;
        this.serverInfo = serverInfo;
    }

    @Override
    public String toString() {
        return "Auth(userInfo=" + userInfo + ", serverInfo=" + serverInfo + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns the single AuthSerializer instance.
         */
        public final KSerializer<Auth> serializer() {
            return AuthSerializer.INSTANCE;
        }
    }

    public static final class AuthSerializer extends FieldsSerializer<Auth> {
        public static final AuthSerializer INSTANCE = new AuthSerializer();

        private AuthSerializer() {
            // Key order user_info, server_info fixes indices 0 and 1 for create and values; each
            // child uses the nested type's own serializer.
            super("com.melvetia.xstreamredline.api.model.auth.Auth", new String[]{"user_info", "server_info"},
                    new KSerializer[]{UserInfo.UserInfoSerializer.INSTANCE, ServerInfo.ServerInfoSerializer.INSTANCE}, new Object[2]);
        }

        @Override
        protected Auth create(Object[] v) {
            return new Auth((UserInfo) v[0], (ServerInfo) v[1]);
        }

        @Override
        protected Object[] values(Auth value) {
            return new Object[]{value.userInfo, value.serverInfo};
        }
    }
}
