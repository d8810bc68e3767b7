package io.appmetrica.analytics.impl;

/**
 * SizedBuilder subclass that passes an int and a message straight to its superclass.
 */
public final class MessageWrapper extends SizedBuilder {
    public MessageWrapper(int value, GeneratedMessage message) {
        super(value, message);
    }
}
