/*
 * cm2.a task that asks the outer cm2's jk2 service for the maximum user properties of origin e,
 * reporting to callback f; b() passes null to f instead. Y91.i is applied to the service first.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class Jo2 extends cm2.a
{
    public final String e;
    public final rk2 f;
    public final cm2 g;
    
    public Jo2(final cm2 outer, final String origin, final rk2 callback) {
        this.g = outer;
        outer.super(true);
        this.e = origin;
        this.f = callback;
    }
    
    @Override
    public final void a() throws RemoteException {
        final jk2 service = this.g.h;
        Y91.i(service);
        service.getMaxUserProperties(this.e, this.f);
    }
    
    @Override
    public final void b() {
        this.f.zza(null);
    }
}
