/*
 * Runnable that reports one AdRevenue value. When it runs, it looks up a reporter through
 * EventReporterHost.getReporter using the host's context, API key and settings, then passes the
 * revenue to that reporter's reportAdRevenue.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AdRevenue;

public final class AdRevenueTask implements Runnable {

    public final EventReporterHost reporter;
    public final AdRevenue adRevenue;

    public AdRevenueTask(EventReporterHost reporter, AdRevenue adRevenue) {
        this.reporter = reporter;
        this.adRevenue = adRevenue;
    }

    @Override
    public final void run() {
        EventReporterHost eventReporterHost = reporter;
        EventReporterHost.getReporter(
                eventReporterHost.context,
                eventReporterHost.apiKey,
                eventReporterHost.settings
        ).reportAdRevenue(adRevenue);
    }
}
