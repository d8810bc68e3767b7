/*
 * Copies the five fields of a FilterSource2 into public final fields of the same names without
 * checks, so nulls pass through unchanged.
 */
package io.appmetrica.analytics.impl;

public final class FilterState {

    public final Long startTime;
    public final SettingsValue source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;

    public FilterState(FilterSource2 filterSource) {
        startTime = filterSource.startTime;
        source = filterSource.source;
        enabled = filterSource.enabled;
        visible = filterSource.visible;
        locked = filterSource.locked;
    }
}
