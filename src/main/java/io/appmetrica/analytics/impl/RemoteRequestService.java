/*
 * Binder interface that submits a RemoteRequest with a RequestCallback and returns a
 * RequestResult. Calls may throw RemoteException.
 */
package io.appmetrica.analytics.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteRequestService extends IInterface {
    RequestResult submitRequest(RemoteRequest remoteRequest, RequestCallback callback) throws RemoteException;
}
