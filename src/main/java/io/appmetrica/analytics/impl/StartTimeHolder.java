/*
 * Records, once at construction, the milliseconds reported by its own SystemTimeProvider, which
 * stays available in timeProvider.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider;

public final class StartTimeHolder {
    public final long startTimeMillis;
    public final SystemTimeProvider timeProvider = new SystemTimeProvider();

    public StartTimeHolder() {
        this.startTimeMillis = this.timeProvider.currentTimeMillis();
    }
}
