/*
 * Mutable box holding a single float value that callers read and overwrite directly.
 */
package io.appmetrica.analytics.impl;

public final class FloatHolder {
    public float value;
}
