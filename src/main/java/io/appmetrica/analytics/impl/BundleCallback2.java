/*
 * A binder callback interface: onBundle delivers a Bundle and can fail with RemoteException.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback2 extends IInterface
{
    public abstract void onBundle(Bundle bundle)
            throws RemoteException;
}
