/*
 * A SessionBase built from a given ProtoLiteBase or, by default, from the Payload default
 * instance.
 */
package io.appmetrica.analytics.impl;

public final class DefaultRenderer extends SessionBase {
    public DefaultRenderer(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }

    public DefaultRenderer() {
        super(Payload.getDefaultInstance());
    }
}
