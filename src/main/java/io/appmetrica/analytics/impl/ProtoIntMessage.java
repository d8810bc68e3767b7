/*
 * Passes its int and message straight to the SizedBuilder constructor, adding nothing.
 */
package io.appmetrica.analytics.impl;

public final class ProtoIntMessage extends SizedBuilder {
    public ProtoIntMessage(int i, GeneratedMessage generatedMessage) {
        super(i, generatedMessage);
    }
}
