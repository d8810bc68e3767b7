package io.appmetrica.analytics.impl;

/**
 * A LongValueSource that always returns the final value given to its constructor.
 */
public final class FixedLongValue extends LongValueSource {
    public final long value;

    public FixedLongValue(long j) {
        this.value = j;
    }

    @Override // io.appmetrica.analytics.impl.LongValueSource
    public final long getValue() {
        return this.value;
    }
}
