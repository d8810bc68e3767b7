/*
 * Packages a listener registration as a RemoteCall on a MeasurementClient. The constructor passes
 * true to the client's inner RemoteCall constructor, and registerListener later hands the listener
 * to whatever service the client holds at call time.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

/**
 * Registers a measurement event listener with the measurement service.
 */
public final class MeasurementListenerStub extends MeasurementClient.RemoteCall {

    public final MeasurementClient.EventListenerWrapper listener;

    public final MeasurementClient owner;

    public MeasurementListenerStub(MeasurementClient appMeasurement0, MeasurementClient.EventListenerWrapper iEventListener) {
        appMeasurement0.super(true);
        this.listener = iEventListener;
        this.owner = appMeasurement0;
    }

    @Override
    public final void registerListener() throws RemoteException
    {
        MeasurementService service = owner.service;
        // Fails fast when owner.service is null at the moment of the call.
        Preconditions2.checkNotNull(service);
        service.registerOnMeasurementEventListener(listener);
    }
}
