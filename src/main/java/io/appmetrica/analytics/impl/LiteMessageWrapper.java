/*
 * Wraps a GeneratedMessage through MessageWrapper and also exposes it as a ProtoMessageFactory.
 */
package io.appmetrica.analytics.impl;

public final class LiteMessageWrapper extends MessageWrapper implements ProtoMessageFactory {
    public LiteMessageWrapper(GeneratedMessage object) {
        super(object);
    }
}
