/*
 * Abstract base that passes null to its parent's constructor and publishes a default flags value
 * of zero.
 */
package io.appmetrica.analytics.impl;

public abstract class BaseConfig extends RemoteObjectBase implements RemoteServiceInterface2 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConfig() {
        super(null);
    }
}
