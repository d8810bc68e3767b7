/*
 * Mutable state record extending StateRecord, starting not active, not paused, with null times and
 * errorEvent.
 */
package io.appmetrica.analytics.impl;

public final class ReportState extends StateRecord {
    public boolean active;
    public Long endTime;
    public io.sentry.android.core.d errorEvent;
    public boolean paused;
    public Long startTime;

    public ReportState() {
        this.paused = false;
        this.active = false;
        this.startTime = null;
        this.endTime = null;
        this.errorEvent = null;
    }
}
