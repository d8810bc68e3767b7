/*
 * Binder proxy that passes its binder and string straight to the base class.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase {
    public BinderProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
