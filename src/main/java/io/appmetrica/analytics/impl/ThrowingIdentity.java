/*
 * equals and hashCode both throw NullPointerException on every call, through throw null.
 */
package io.appmetrica.analytics.impl;

public final class ThrowingIdentity {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
