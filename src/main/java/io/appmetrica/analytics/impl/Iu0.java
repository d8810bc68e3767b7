package io.appmetrica.analytics.impl;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Binder interface with a single remote call that passes a non-null callback and a request object.
 */
public interface Iu0 extends IInterface {
    void connect(@NonNull sj2 callback, Uo0 request) throws RemoteException;
}
