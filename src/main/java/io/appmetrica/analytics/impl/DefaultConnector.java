/*
 * A concrete SessionBase, built from a given proto base or from ProtoFactory.create().
 */
package io.appmetrica.analytics.impl;

public final class DefaultConnector extends SessionBase {
    public DefaultConnector(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }

    public DefaultConnector() {
        super(ProtoFactory.create());
    }
}
