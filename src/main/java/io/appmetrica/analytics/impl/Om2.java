/*
 * Task that, when a() runs, gets the measurement object from the service's h field and sets
 * measurement enabled to the given Boolean, passing the inherited a along with it.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class Om2 extends cm2.a {
    public final Boolean e;
    public final cm2 f;

    public Om2(cm2 service, Boolean enabled) {
        // Qualified super call: the parent is an inner class of cm2, so it needs the service as
        // its outer instance.
        service.super(true);
        this.e = enabled;
        f = service;
    }

    @Override // io.appmetrica.analytics.impl.cm2.a
    public final void a() throws RemoteException {
        jk2 measurement = f.h;
        Y91.i(measurement);
        // e may be null, because it is a boxed Boolean and is passed through unchanged.
        measurement.setMeasurementEnabled(this.e, a);
    }
}
