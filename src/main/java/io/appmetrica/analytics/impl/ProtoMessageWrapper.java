/*
 * Passes its int and GeneratedMessage unchanged to SizedBuilder's constructor.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessageWrapper extends SizedBuilder {
    public ProtoMessageWrapper(int i, GeneratedMessage generatedMessage) {
        super(i, generatedMessage);
    }
}
