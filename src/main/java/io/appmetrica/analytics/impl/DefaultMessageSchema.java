/*
 * Adds nothing to MessageBuilder except the ProtoMessageFactory type; the constructor forwards the
 * message.
 */
package io.appmetrica.analytics.impl;

public final class DefaultMessageSchema extends MessageBuilder implements ProtoMessageFactory {
    public DefaultMessageSchema(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
