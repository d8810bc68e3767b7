/*
 * Qb2 subclass implementing Su0 that hands its IBinder and descriptor straight to Qb2.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;

public final class BinderClient
    extends Qb2
    implements Su0
    {
        public BinderClient(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }
    }
