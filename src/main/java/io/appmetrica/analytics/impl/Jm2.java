/*
 * cm2.a task that asks the outer cm2's jk2 service for conditional user properties matching origin
 * e and name f, with results sent to callback g; b() instead hands g a null through zza. Y91.i is
 * applied to the service before the call.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class Jm2 extends cm2.a
{
    public final String e;
    public final String f;
    public final rk2 g;
    public final cm2 h;
    
    public Jm2(final cm2 outer, final String origin, final String name, final rk2 callback) {
        this.h = outer;
        outer.super(true);
        this.e = origin;
        this.f = name;
        this.g = callback;
    }
    
    @Override
    public final void a() throws RemoteException {
        final jk2 service = this.h.h;
        Y91.i(service);
        service.getConditionalUserProperties(this.e, this.f, this.g);
    }
    
    @Override
    public final void b() {
        this.g.zza(null);
    }
}
