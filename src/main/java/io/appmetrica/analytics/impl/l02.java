/*
 * Runs a registration call against a bound service connection. h passes the connection's client
 * and this request's callback to the holder's registration, then records the holder in the
 * connection's map under the registration's key. f and g return a flag and an array read from that
 * same registration.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class l02 extends TZ1 {
    public final NZ1 c;

    public l02(NZ1 holder, OG1 callback) {
        super(3, callback);
        this.c = holder;
    }

    @Override
    public final void d(@NonNull KY1 tracker, boolean clear) {
    }

    @Override
    public final boolean f(tZ1 connection) {
        return c.a.c;
    }

    @Override
    public final rd0[] g(tZ1 connection) {
        return c.a.b;
    }

    @Override
    public final void h(tZ1 connection) throws RemoteException {
        PZ1 registration = this.c.a;
        Zv.e client = connection.b;
        OG1 callback = this.b;
        registration.e.a.G0(client, callback);
        // Remember the holder under its key so it can be found again later.
        pI0.a key = this.c.a.a.c;
        // A null key leaves the map untouched, so such a holder cannot be looked up by key
        // afterwards.
        if (key != null) {
            connection.f.put(key, this.c);
        }
    }

}
