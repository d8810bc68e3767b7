/*
 * An AnalyticsClient task that asks the connected measurement service for the current screen
 * class, with the answer going to the BundleReceiver. On failure, onError gives that receiver
 * null.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class ScreenClassCallbackStub extends AnalyticsClient.Task {
    public final BundleReceiver callback;
    public final AnalyticsClient outer;

    public ScreenClassCallbackStub(AnalyticsClient client, BundleReceiver receiver) {
        client.super(true);
        this.callback = receiver;
        this.outer = client;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = this.outer.service;
        Preconditions2.checkNotNull(service);
        service.getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onError() {
        this.callback.receive(null);
    }
}
