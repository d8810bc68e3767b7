/*
 * A SizedBuilder that adds nothing and passes its initial size and cached message straight to the
 * parent.
 */
package io.appmetrica.analytics.impl;

public final class DefaultMessageBuilder extends SizedBuilder {
    public DefaultMessageBuilder(int initialMessageSize, GeneratedMessage initialCache) {
        super(initialMessageSize, initialCache);
    }
}
