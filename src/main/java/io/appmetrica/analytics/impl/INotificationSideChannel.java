/*
 * Binder interface that sends a notification to another process over a side channel. The
 * descriptor is built by replacing each '$' with '.', and the Proxy2 client writes it as the
 * interface token so the receiver can check it. notify writes the package name, the id, a null
 * string, a presence flag and the Notification, then sends a one-way transaction.
 */
package io.appmetrica.analytics.impl;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {

    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel"
            .replace('$', '.');

    void notify(String packageName, int id, Notification notification) throws RemoteException;

    abstract class SideChannel extends Binder implements INotificationSideChannel {

        public static final int TRANSACTION_notify;

        static {
            TRANSACTION_notify = 0;
        }

        public static final class Proxy2 implements INotificationSideChannel {

            public IBinder remote;


            @Override
            public final IBinder asBinder() {
                return remote;
            }


            @Override
            public final void notify(String packageName, int id, Notification notification)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(null);
                    // The 1 marks the Notification that follows as present, before its fields are
                    // written.
                    data.writeInt(1);
                    notification.writeToParcel(data, 0);
                    // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not
                    // wait for the receiver.
                    remote.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
