/*
 * Connects a GmsClient to its bound service and turns each binding callback into a message on the
 * client's handler. A null binder posts message 5 or 4, depending on the client's state. A real
 * binder first sets the client's service broker under serviceBrokerLock, then posts message 7
 * carrying a PostInitCallback. A disconnect clears the broker under the same lock and posts
 * message 6. Both message 7 and message 6 carry this connection's sequence number.
 */
package io.appmetrica.analytics.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final GmsClient client;

    public final int sequenceNumber;

    public ServiceConnectionImpl(GmsClient clientFoo, int sequenceNumber) {
        client = clientFoo;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            int previousState;
            // The lock covers only the read of connectionState, so the state can change before the
            // message is handled.
            synchronized (client.lock) {
                previousState = client.connectionState;
            }
            int currentState;
            // With state 3 the failure is marked with bindingFailed and sent as message 5. Any
            // other state sends message 4. Both use the current disconnectCount and 16 as
            // arguments.
            if (previousState == 3) {
                client.bindingFailed = true;
                currentState = 5;
            } else {
                currentState = 4;
            }

            Handler mHandlerFoo = client.handler;
            Message message = mHandlerFoo.obtainMessage(currentState, client.disconnectCount.get(), 16);
            mHandlerFoo.sendMessage(message);
        } else {
            int sequenceNumber;
            synchronized (client.serviceBrokerLock) {
                GmsClient clientFoo = client;
                IBinder binder = service;
                // queryLocalInterface returns the local object when the service lives in the same
                // process. Otherwise it returns null, and calls go through a ServiceBrokerProxy
                // over the binder.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                if (queryLocalInterface != null && queryLocalInterface instanceof ServiceBroker) {
                    clientFoo.serviceBroker = (ServiceBroker) queryLocalInterface;
                } else {
                    clientFoo.serviceBroker = new ServiceBrokerProxy(binder);
                }
            }
            GmsClient clientFoo = client;
            sequenceNumber = this.sequenceNumber;
            PostInitCallback failure = new PostInitCallback(clientFoo, 0, null);
            Handler handler = clientFoo.handler;
            handler.sendMessage(handler.obtainMessage(7, sequenceNumber, -1, failure));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClient clientFoo;
        // The broker is cleared under the same lock that sets it in onServiceConnected, so code
        // reading it under that lock never sees a half-done change.
        synchronized (client.serviceBrokerLock) {
            clientFoo = client;
            clientFoo.serviceBroker = null;
        }
        int sequenceNumber = this.sequenceNumber;
        Handler handler = clientFoo.handler;
        handler.sendMessage(handler.obtainMessage(6, sequenceNumber, 1));
    }
}
