/*
 * Handles the outcome of binding to a remote service on behalf of RemoteServiceClient. isAvailable
 * checks that the binder's interface descriptor equals the client's, builds the service interface,
 * moves the client state to 4 from either 2 or 3, clears the last connection result and calls the
 * connection callbacks. onConnectionFailed notifies the failure listener, if there is one, and
 * records the status code and time on the client.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceConnectedHandler extends ServiceCallback {
    public final RemoteServiceClient client;
    public final IBinder serviceBinder;

    public ServiceConnectedHandler(RemoteServiceClient client, int i2, IBinder iBinder, Bundle bundle) {
        super(client, i2, bundle);
        this.client = client;
        this.serviceBinder = iBinder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResultData result) {
        RemoteServiceClient.ConnectionFailedListener listener = this.client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
        // The status code and failure time are stored whether or not a listener is registered.
        this.client.lastFailedStatus = result.statusCode;
        this.client.lastFailedTime = System.currentTimeMillis();
    }

    @Override
    public final boolean isAvailable() {
        IBinder binder = this.serviceBinder;
        String str;
        try {
            Preconditions2.checkNotNull(binder);
            str = binder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            io.sentry.android.core.G.k("GmsClient", "service probably died");
            return false;
        }
        RemoteServiceClient client = this.client;
        if (!client.getServiceDescriptor().equals(str)) {
            io.sentry.android.core.G.k("GmsClient",
                    "service descriptor mismatch: " + client.getServiceDescriptor() + "" + str);
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        if (service != null) {
            // The state moves to 4 only from 2 or 3. If replaceState succeeds for neither,
            // isAvailable returns false without clearing lastConnectionResult or calling
            // onConnected.
            if (!RemoteServiceClient.replaceState(client, 2, 4, service)
                    && !RemoteServiceClient.replaceState(client, 3, 4, service)) {
                return false;
            }
            client.lastConnectionResult = null;
            RemoteServiceClient.ConnectionCallbacks callbacks = client.connectionCallbacks;
            if (callbacks != null) {
                callbacks.onConnected();
            }
            return true;
        }
        return false;
    }
}
