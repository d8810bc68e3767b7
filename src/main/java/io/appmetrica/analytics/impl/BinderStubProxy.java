/*
 * Wraps a binder and a string in the base proxy, typed as RemoteServiceApi.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;

public final class BinderStubProxy extends BinderProxyBase implements RemoteServiceApi {
    public BinderStubProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
