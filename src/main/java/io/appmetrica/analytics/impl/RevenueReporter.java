/*
 * Callback holding one Revenue and passing it to reportRevenue on whichever Reporter accept
 * receives.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.Revenue;

public final class RevenueReporter implements ResultCallback2 {

    public final Revenue revenue;

    public RevenueReporter(final Revenue revenue) {
        this.revenue = revenue;
    }

    @Override
    public final void accept(final Reporter reporter) {
        reporter.reportRevenue(revenue);
    }
}
