/*
 * Adds nothing to BinderProxyBase; the constructor only forwards its two arguments.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase {
    public RemoteServiceProxy2(IBinder iBinder, String remoteDeviceId) {
        super(iBinder, remoteDeviceId);
    }
}
