/*
 * Service task that, once ServiceTask supplies the bound IAppMetricaService, sends a report type
 * and its Bundle through reportData; the connector and callback go to the superclass.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.RemoteException;

import io.appmetrica.analytics.internal.IAppMetricaService;

import org.jetbrains.annotations.NotNull;

public final class ReportDataTask extends ServiceTask {

    public final int reportType;

    public final Bundle data;

    public ReportDataTask(@NotNull AppMetricaServiceConnector iAppMetricaServiceConnector, TaskCallback callback, int i, @NotNull Bundle bundle) {
        super(iAppMetricaServiceConnector, callback);
        this.reportType = i;
        this.data = bundle;
    }

    @Override // io.appmetrica.analytics.impl.ServiceTask
    public final void execute(@NotNull IAppMetricaService iAppMetricaService) throws RemoteException {
        // A RemoteException from the binder call is not caught here and propagates to whatever
        // runs the task.
        iAppMetricaService.reportData(this.reportType, this.data);
    }
}
