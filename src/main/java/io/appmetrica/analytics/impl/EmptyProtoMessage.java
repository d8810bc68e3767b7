package io.appmetrica.analytics.impl;

import java.util.Objects;

public final class EmptyProtoMessage extends MessageBuilder implements ProtoMessageFactory {
    public EmptyProtoMessage() {
        // Always fails with a NullPointerException before the superclass is initialized.
        super(Objects.requireNonNull((GeneratedMessage) null));
    }

    public EmptyProtoMessage(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
