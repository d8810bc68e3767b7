/*
 * Builder class that passes the given message to the GeneratedMessageBuilder constructor.
 */
package io.appmetrica.analytics.impl;

public final class WrappedMessage extends GeneratedMessageBuilder implements ProtoMessageFactory {
    public WrappedMessage(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
