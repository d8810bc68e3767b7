/*
 * Deferred task that, when run, obtains a reporter for the host's context, config and options and
 * reports the stored ad revenue along with its auto-tracking flag.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AdRevenue;

public final class AdRevenueReporter implements Runnable {
    public final boolean autoTracking;
    public final AdRevenue revenue;
    public final EventReporterHost host;

    public AdRevenueReporter(EventReporterHost eventReporterHost, AdRevenue adRevenue, boolean autoTracking) {
        this.host = eventReporterHost;
        this.revenue = adRevenue;
        this.autoTracking = autoTracking;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventReporterHost eventReporterHost = this.host;
        // The reporter is looked up when run executes, not at construction, so it uses the host's
        // field values at that moment.
        EventReporterHost.reporterFor(eventReporterHost.context, eventReporterHost.config, eventReporterHost.options).reportAdRevenue(this.revenue, this.autoTracking);
    }
}
