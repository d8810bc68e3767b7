/*
 * SafeRunnable that forwards a report type and data bundle to the service. The service is read
 * from the proxy only when the task runs, not at construction.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

public final class ReportDataRunnable extends SafeRunnable {

    public final ExecutingServiceProxy proxy;

    public final int type;

    public final Bundle data;

    public ReportDataRunnable(ExecutingServiceProxy proxy, int type, Bundle data) {
        this.proxy = proxy;
        this.type = type;
        this.data = data;
    }

    @Override
    public final void runSafety() {
        this.proxy.service.reportData(this.type, this.data);
    }
}
