/*
 * Builder over a GeneratedMessage via MessageBuilderBase; the one-argument constructor passes its
 * message directly to the base class.
 */
package io.appmetrica.analytics.impl;

public final class LegacyProtoMessage extends MessageBuilderBase implements ProtoMessageFactory {
    public LegacyProtoMessage() {
        super(failConstruction());
    }

    public LegacyProtoMessage(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }

    // The no-argument constructor always fails with a NullPointerException.
    private static GeneratedMessage failConstruction() {
        throw null;
    }
}
