/*
 * SessionBase built from a given proto message, or by default from ConfigMessage's default
 * instance.
 */
package io.appmetrica.analytics.impl;

public final class DefaultSessionHolder extends SessionBase {

    public DefaultSessionHolder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultSessionHolder(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
