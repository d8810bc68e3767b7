/*
 * Client-side binder proxy for two remote calls that share one wire layout: target interface, name
 * string, version int and extra interface, written in that order. They differ only in the
 * transaction code passed to transact, 2 or 3, and both return the reply's strong binder wrapped
 * as a RemoteObjectHandle.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class  ServiceProxy extends BaseBinderProxy {
    public final RemoteObjectHandle requestAdLoad(WrappedObject target, String name, int version, WrappedObject extra) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, target);
        data.writeString(name);
        data.writeInt(version);
        ParcelHelper.writeInterface(data, extra);
        Parcel reply = transact(data, 2);
        RemoteObjectHandle result = RemoteObjectHandle.Stub.asInterface(reply.readStrongBinder());
        // The handle is read before the reply parcel is recycled, since a recycled parcel must not
        // be read.
        reply.recycle();
        return result;
    }

    public final RemoteObjectHandle requestAdShow(WrappedObject target, String name, int version, WrappedObject extra) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, target);
        data.writeString(name);
        data.writeInt(version);
        ParcelHelper.writeInterface(data, extra);
        Parcel reply = transact(data, 3);
        RemoteObjectHandle result = RemoteObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
