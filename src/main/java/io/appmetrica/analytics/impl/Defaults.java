/*
 * Holds one constant, DEFAULT_VALUE, set to 0 in a static initializer.
 */
package io.appmetrica.analytics.impl;

public final class Defaults extends AccountService.Stub {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
