/*
 * Wraps one HeldData value in a final field set by the constructor.
 */
package io.appmetrica.analytics.impl;

public final class DataHolder {
    public final HeldData value;

    public DataHolder(HeldData value) {
        this.value = value;
    }
}
