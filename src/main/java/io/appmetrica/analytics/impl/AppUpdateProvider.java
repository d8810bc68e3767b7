/*
 * Defines a Binder IPC contract for four update operations: requesting update info, starting,
 * cancelling and completing an update on behalf of a requester package. Each operation reports
 * back only through a callback interface passed with the call. Stub.asInterface turns an IBinder
 * into this interface. It returns an object living in this process directly, and otherwise wraps
 * the binder in a Proxy2. Each Proxy2 method fills a pooled Parcel in a fixed order, makes a
 * blocking transact with its own transaction code, and rethrows any exception the service wrote
 * into the reply.
 */
package io.appmetrica.analytics.impl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppUpdateProvider extends IInterface {

    void requestUpdateInfo(String requesterPackage, UpdateInfoCallback callback) throws RemoteException;

    void startUpdate(String requesterPackage, Bundle params, StartUpdateCallback callback) throws RemoteException;

    void cancelUpdate(String requesterPackage, CancelUpdateCallback callback) throws RemoteException;

    void completeUpdate(String requesterPackage, CompleteUpdateCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements AppUpdateProvider {

        /**
         * A null binder yields null. queryLocalInterface finds an object only when the binder was
         * attached in this process under the same descriptor, and the instanceof check makes sure
         * that object really has this type before the cast.
         */
        public static AppUpdateProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("ru.vk.store.provider.appupdate.AppUpdateProvider");
            if (localInterface != null && localInterface instanceof AppUpdateProvider) {
                return (AppUpdateProvider) localInterface;
            }
            return new Proxy2(binder);
        }

        /**
         * Client-side marshaller around a remote binder. It reads nothing from the reply except
         * the exception header, so any results must come back through the callback objects.
         */
        public static final class Proxy2 implements AppUpdateProvider {

            public final IBinder binder;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public final void requestUpdateInfo(String requesterPackage, UpdateInfoCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws. The write order below must match the order in which the
                // service side reads.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can check that the
                    // caller targets the same interface descriptor.
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(requesterPackage);
                    // Sends the callback as a binder so the service can call back into this
                    // process; a null callback is written as a null binder.
                    data.writeStrongInterface(callback);
                    // Transaction codes are 1 for start, 2 for cancel, 3 for complete and 4 for
                    // update info, and they must agree with the service. Flag 0 makes the call
                    // wait for the reply.
                    binder.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void startUpdate(String requesterPackage, Bundle params, StartUpdateCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(requesterPackage);
                    // A presence flag precedes the Bundle: 1 followed by its contents, or 0 alone
                    // for null, so the reader can tell a missing Bundle from an empty one.
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongInterface(callback);
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void cancelUpdate(String requesterPackage, CancelUpdateCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(requesterPackage);
                    data.writeStrongInterface(callback);
                    binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return binder;
            }

            @Override
            public final void completeUpdate(String requesterPackage, CompleteUpdateCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(requesterPackage);
                    data.writeStrongInterface(callback);
                    binder.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
