/*
 * A value type whose equals and hashCode both throw NullPointerException on every call.
 */
package io.appmetrica.analytics.impl;

public final class PlaceholderValue {

    @Override
    public final boolean equals(Object value) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
