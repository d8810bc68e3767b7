/*
 * A task that asks the client's measurement service to generate an event id for the given
 * BundleReceiver. If the task fails, the receiver is handed null instead, so it still gets an
 * answer.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class GenerateEventIdCallback extends MeasurementClient.Task {

    public final BundleReceiver callback;

    public final MeasurementClient client;

    public GenerateEventIdCallback(MeasurementClient fooOuter, BundleReceiver callback) {
        // The qualified super call makes this task an inner Task of the given client, which is
        // also kept in the client field for execute.
        fooOuter.super(true);
        this.callback = callback;
        this.client = fooOuter;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService clientFoo = client.service;
        Preconditions2.checkNotNull(clientFoo);
        clientFoo.generateEventId(callback);
    }

    @Override
    public final void onFailure() {
        callback.deliver(null);
    }
}
