/*
 * Declares a Binder interface, since it extends IInterface. Its methods take ints, strings and
 * Bundles, and they return a Bundle or an int result. The void methods instead hand their result
 * to a callback object. Each method declares RemoteException, so callers must handle a failed or
 * broken cross-process call.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface {
    Bundle fetchBundle(String s, String s1, Bundle b) throws RemoteException;
    Bundle fetchBundleResult(String s, String s1, Bundle b) throws RemoteException;
    Bundle fetchBundleWithExtras(String s, String s1, String s2, Bundle b) throws RemoteException;
    Bundle fetchBundleWithOptions(String s, String s1, Bundle b) throws RemoteException;
    Bundle fetchExtendedBundle(int i, String s, String s1, String s2, Bundle b) throws RemoteException;
    Bundle fetchKeyedBundle(int i, String s, String s1, String s2, Bundle b) throws RemoteException;
    Bundle fetchStringBundle(String s, String s1, String s2) throws RemoteException;
    Bundle fetchStringBundleAlt(String s, String s1, String s2) throws RemoteException;
    Bundle executeBundleCall(int i, String s, String s1, Bundle b1, Bundle b2) throws RemoteException;
    int getResultCode(int i, String s, String s1) throws RemoteException;
    int getStatusCode(String s, String s1) throws RemoteException;
    int sendCommandForResult(int i, String s, String s1, Bundle b) throws RemoteException;
    /**
     * The eight callback methods share one shape: a string, a Bundle and their own callback type.
     * None of them returns a value, so the outcome arrives only through the callback.
     */
    void requestConfigWithCallback(String s, Bundle b, ConfigCallback callback) throws RemoteException;
    void requestInfoWithCallback(String s, Bundle b, InfoCallback callback) throws RemoteException;
    void requestStartupWithCallback(String s, Bundle b, StartupCallback callback) throws RemoteException;
    void requestWithCallback(String s, Bundle b, RequestCallback callback) throws RemoteException;
    void sendEventWithCallback(String s, Bundle b, EventCallback callback) throws RemoteException;
    void sendPayloadWithCallback(String s, Bundle b, PayloadCallback callback) throws RemoteException;
    void sendRequestWithCallback(String s, Bundle b, SendRequestCallback callback) throws RemoteException;
    void sendWithCallback(String s, Bundle b, SendCallback callback) throws RemoteException;
}
