/*
 * Binder interface for a callback that receives a list of ParcelableValue items; a call can throw
 * RemoteException.
 */
package io.appmetrica.analytics.impl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemsCallback extends IInterface {

    void onItemsReceived(List<ParcelableValue> items) throws RemoteException;
}
