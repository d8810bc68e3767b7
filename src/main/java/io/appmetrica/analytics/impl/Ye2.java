/*
 * Binder stub that accepts transaction codes 2 and 3. Each one unparcels an optional Bundle,
 * rejects leftover bytes, and passes the Bundle to g0 or p0 on the kq2 it casts itself to. Every
 * other code returns false.
 */
package io.appmetrica.analytics.impl;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Ye2 extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range go to the base implementation first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the caller's interface token does not match this binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The runtime object must be a kq2, otherwise this cast throws.
        gt2 stub = (kq2) this;
        if (code != 2) {
            if (code != 3) {
                handled = false;
                return handled;
            }
            int marker = th2.a;
            // A leading 0 int encodes a null Bundle; any other value means a Bundle follows.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            int dataAvail = data.dataAvail();
            // Any bytes left after the Bundle make the whole call fail, not just get ignored.
            if (dataAvail > 0) {
                throw new BadParcelableException(LB.o(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            stub.p0(bundle);
            return true;
        }
        int marker = th2.a;
        Bundle bundle2 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        int dataAvail2 = data.dataAvail();
        if (dataAvail2 > 0) {
            throw new BadParcelableException(LB.o(dataAvail2, "Parcel data not fully consumed, unread size: "));
        }
        stub.g0(bundle2);
        handled = true;
        return handled;
    }
}
