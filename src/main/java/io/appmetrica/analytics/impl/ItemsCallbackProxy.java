/*
 * Client side of a binder callback: onItemsReceived writes the items as a typed Parcel list into a
 * parcel obtained from the base class, then sends it through the base class's transact.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ItemsCallbackProxy extends RemoteProxyBase implements ItemsCallback {

    public ItemsCallbackProxy(IBinder binder, String tag) {
        super(binder, tag);
    }

    @Override
    public final void onItemsReceived(List<ParcelableValue> items) throws RemoteException {
        Parcel data = this.obtainParcel();
        
        data.writeTypedList(items);
        this.transact(data);
    }
}
