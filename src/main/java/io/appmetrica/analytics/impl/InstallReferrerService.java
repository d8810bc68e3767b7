/*
 * Binder interface with one call, getInstallReferrer, which sends a Bundle and returns a Bundle.
 * Proxy marshals the call: it writes the interface token, a presence marker and the bundle, makes
 * transaction 1, checks for a remote exception and then reads an optional Bundle from the reply.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle appConfig) throws RemoteException;

    public static abstract class Stub
        extends BinderStub2 implements InstallReferrerService
    {
        /**
         * Set to 0 in the static initializer.
         */
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }
        
        public static final class Proxy extends BinderProxy implements InstallReferrerService
        {
            @Override
            public final Bundle getInstallReferrer(Bundle params) throws RemoteException {
                final Parcel data = Parcel.obtain();
                // The service side checks this token before it reads any arguments.
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int flags = ParcelFlags.DEFAULT;
                // Marker 1 tells the receiver a Bundle follows; params must be non-null or
                // writeToParcel throws NullPointerException.
                data.writeInt(1);
                params.writeToParcel(data, 0);
                final Parcel reply = Parcel.obtain();
                try {
                    // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                }
                catch (RuntimeException e) {
                    // On a runtime failure the reply is freed before rethrowing; the finally block
                    // frees data on every path.
                    reply.recycle();
                    throw e;
                }
                finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 in the reply means the result is null; otherwise a Bundle is read
                // from the rest.
                Bundle bundle = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
                reply.recycle();
                return bundle;
            }
            
            public Proxy(final IBinder binder, final int n) {
                super(binder, n);
            }
        }
        
        protected Stub() {
            super(null);
        }
    }
}
