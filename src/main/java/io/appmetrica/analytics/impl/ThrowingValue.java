package io.appmetrica.analytics.impl;

public final class ThrowingValue {

    // Instances are not meant to be compared or hashed.
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
