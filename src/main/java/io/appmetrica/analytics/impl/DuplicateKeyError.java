/*
 * Holds a key and the two values that clashed on it, and builds the exception reported for a
 * duplicate key.
 */
package io.appmetrica.analytics.impl;

public final class DuplicateKeyError {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        // For example, key a with values 1 and 2 gives "Multiple entries with same key: a=1 and
        // a=2".
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
