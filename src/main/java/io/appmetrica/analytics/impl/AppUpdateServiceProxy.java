/*
 * Client-side binder proxy that packs each call into a Parcel and sends it to a remote service.
 * Both requests write the same layout: interface token, name, a presence marker, the bundle, then
 * the callback binder. They differ only in transaction code, 2 for info and 3 for update. Calls
 * are one-way, so nothing comes back to the caller.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

    /**
     * Binder of the remote service; every transact goes through it.
     */
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestInfo(String name, Bundle bundle, InfoCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();

        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(name);
        // Non-null marker for the bundle that follows.
        data.writeInt(1);
        // The bundle must be non-null, since writeToParcel is called on it directly.
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);

        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, which is why no
            // reply parcel is passed.
            this.remote.transact(2, data, (Parcel)null, 1);
        } finally {
            // The Parcel came from the pool via obtain, so it is handed back even when transact
            // throws.
            data.recycle();
        }

    }

    @Override
    public final void requestUpdate(String name, Bundle bundle, UpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();

        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(name);
        // Non-null marker for the bundle that follows.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);

        try {
            // Same one-way call as requestInfo, under code 3.
            this.remote.transact(3, data, (Parcel)null, 1);
        } finally {
            data.recycle();
        }

    }
}
