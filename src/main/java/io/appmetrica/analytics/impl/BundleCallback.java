/*
 * Binder interface with a single callback that delivers a Bundle and may fail with
 * RemoteException.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onBundleReceived(Bundle bundle) throws RemoteException;
}
