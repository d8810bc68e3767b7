/*
 * Wraps a Binder handle to the in-app billing service and sends parcel-based transactions to it.
 * Callers get a request from obtainBillingParcel, which writes the interface token first, then
 * fill it and pass it to one of three transact methods. The methods differ in whether the reply is
 * read and returned, read and dropped, or never awaited. Each transact method recycles the request
 * parcel, so it must not be used after the call.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface {

    public final IBinder remote;

    public BillingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public static Parcel obtainBillingParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
        return data;
    }

    /**
     * Flag 0 makes the call block until the remote side replies, and readException rethrows any
     * exception the remote side wrote into the reply. The returned reply belongs to the caller,
     * who must read it and recycle it.
     */
    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Like transactForReply, but for calls with no result: the reply is checked for a remote
     * exception and then recycled together with the request.
     */
    public final void transactAndReadVoid(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * Flag 1 is Binder's one-way flag, so the call returns without waiting and no reply parcel is
     * used.
     */
    public final void transactOneway(Parcel parcel, int i) throws RemoteException {
        try {
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
