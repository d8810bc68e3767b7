/*
 * Keeps an ExtensionFieldSet copy-on-write: getMutableValue replaces an immutable set with its
 * clone before handing it out, so callers must write through the returned set.
 */
package io.appmetrica.analytics.impl;

public abstract class CopyOnWriteMessage extends GeneratedMessage implements ProtoMessageFactory {
    protected ExtensionFieldSet value = ExtensionFieldSet.EMPTY;

    public final ExtensionFieldSet getMutableValue() {
        ExtensionFieldSet current = this.value;
        if (current.immutable) {
            this.value = current.clone();
        }
        return this.value;
    }
}
