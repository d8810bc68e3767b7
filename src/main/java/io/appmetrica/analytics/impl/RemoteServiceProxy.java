/*
 * Binder proxy whose resetState passes the data from obtainData to transactOneway, sending no
 * arguments of its own.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteProxyBase implements ResetStateCallback {

    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void resetState() throws RemoteException {
        transactOneway(obtainData());
    }
}
