/*
 * Service task that, when run, sends a health log entry to the caller's service, carrying the
 * stored message and exception.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class HealthDataLogTask extends ServiceCaller.ServiceTask {

    public final String message;
    public final Exception exception;
    public final ServiceCaller caller;

    public HealthDataLogTask(ServiceCaller serviceCaller, String str, Exception exc) {
        // Inner-class super call bound to the given caller; this task passes false to the base
        // constructor.
        serviceCaller.super(false);
        this.message = str;
        this.exception = exc;
        this.caller = serviceCaller;
    }

    @Override // io.appmetrica.analytics.impl.ServiceCaller.ServiceTask
    public final void execute() throws RemoteException {
        MetricaService metricaService = this.caller.service;
        Preconditions2.checkNotNull(metricaService);
        // Only the first wrapper holds a value, the exception; the other two wrap null.
        metricaService.logHealthData(5, this.message, new ValueWrapper<>(this.exception), new ValueWrapper<>(null), new ValueWrapper<>(null));
    }

}
