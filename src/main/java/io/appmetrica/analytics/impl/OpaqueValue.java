package io.appmetrica.analytics.impl;

/**
 * Value class whose equals and hashCode both throw NullPointerException when called.
 */
public final class OpaqueValue {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
