/*
 * SessionBase wrapper built either from RequestConfigMessage's default instance or from a supplied
 * proto message.
 */
package io.appmetrica.analytics.impl;

public final class DefaultRequestConfig extends SessionBase {

    public DefaultRequestConfig() {
        super(RequestConfigMessage.defaultInstance());
    }

    public DefaultRequestConfig(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
