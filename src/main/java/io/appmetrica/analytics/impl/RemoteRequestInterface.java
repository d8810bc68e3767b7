/*
 * Binder interface with one remote call that sends a named request with Bundle parameters and a
 * callback, and which can throw RemoteException.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteRequestInterface extends IInterface {
    void sendRequest(String name, Bundle params, InAppReviewCallback callback) throws RemoteException;
}
