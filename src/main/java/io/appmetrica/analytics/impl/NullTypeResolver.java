/*
 * Serves as a schema factory that supports no class: isSupported returns false, so messageInfoFor
 * must never be reached.
 */
package io.appmetrica.analytics.impl;

public final class NullTypeResolver implements SchemaInfoFactory {
    @Override
    public final SchemaInfo messageInfoFor(final Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        return false;
    }
}
