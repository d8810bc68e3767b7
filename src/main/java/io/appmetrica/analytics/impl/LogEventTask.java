/*
 * A client task that logs one analytics event. The constructor captures the origin, event name,
 * parameter bundle and auto-logging flag, and execute forwards them, with the task's inherited
 * timestamp, to the enclosing client's measurement service.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends MeasurementClient.ClientTask {
    public final String origin;
    public final String eventName;
    public final Bundle params;
    public final boolean autoLogging;
    public final MeasurementClient client;

    public LogEventTask(MeasurementClient client, String origin, String eventName, Bundle params, boolean autoLogging) {
        // client.super(true) binds this inner-class task to its enclosing MeasurementClient
        // instance.
        client.super(true);
        this.origin = origin;
        this.eventName = eventName;
        this.params = params;
        this.autoLogging = autoLogging;
        this.client = client;
    }

    @Override
    public final void execute() throws RemoteException {
        // The timestamp is inherited from ClientTask rather than read at execution time.
        long timestamp = this.timestamp;
        MeasurementService service = this.client.service;
        Preconditions2.checkNotNull(service);
        service.logEvent(this.origin, this.eventName, this.params, this.autoLogging, true, timestamp);
    }
}
