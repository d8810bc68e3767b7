/*
 * Subclass that adds nothing; it only hands the given message to its base.
 */
package io.appmetrica.analytics.impl;

public final class ForwardingWrapper extends SessionBase {
    public ForwardingWrapper(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }
}
