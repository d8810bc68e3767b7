/*
 * Binder stub base that handles only transaction code 2: it reads a pG2 from data and passes it to
 * Y, so subclasses must be wD2.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ar2 extends bh2 implements tr2 {
    public ar2(String name) {
        super(name);
    }

    @Override
    public final boolean T0(int code, Parcel data, Parcel reply) throws RemoteException {
        // Returning false for any other code lets the caller treat the transaction as unhandled.
        if (code != 2) {
            return false;
        }
        pG2 parcel = Xg2.a(data, pG2.CREATOR);
        Xg2.d(data);
        ((wD2) this).Y(parcel);
        return true;
    }
}
