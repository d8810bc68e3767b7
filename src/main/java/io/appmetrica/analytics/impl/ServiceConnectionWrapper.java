/*
 * Passes ServiceConnection callbacks on to a ServiceClient. Each callback logs the component name,
 * then posts a ConnectedTask or DisconnectedTask to the client's handler, so the handling runs on
 * that handler's thread rather than inside the system callback.
 */
package io.appmetrica.analytics.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionWrapper implements ServiceConnection {

    public final ServiceClient manager;

    public ServiceConnectionWrapper(ServiceClient manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceClient client = this.manager;
        // The name is wrapped in a one-element array to fill the single %s in the log format.
        Object[] objArr = new Object[1];
        objArr[0] = name;
        client.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", objArr);
        client.getHandler().post(new ConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceClient client = this.manager;
        Object[] objArr = new Object[1];
        objArr[0] = name;
        client.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", objArr);
        client.getHandler().post(new DisconnectedTask(this));
    }
}
