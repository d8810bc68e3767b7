package io.appmetrica.analytics.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResetStateCallback extends IInterface {
    void resetState() throws RemoteException;
}
