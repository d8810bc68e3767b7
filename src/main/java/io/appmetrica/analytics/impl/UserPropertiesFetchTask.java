/*
 * Fetches user properties from a bound measurement service on whatever thread runs it and hands
 * them to a listener through the client's result dispatcher. A missing service or a
 * RemoteException is logged, and onServiceUsed is called only after a successful fetch.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesFetchTask implements Runnable {
    public final MeasurementServiceClient client;
    public final BundleResultListener listener;
    public final boolean includeSystem;
    public final AppInfo request;
    public final String packageName;
    public final String propertyName;

    public UserPropertiesFetchTask(MeasurementServiceClient client, String packageName, String propertyName, AppInfo request, boolean includeSystem, BundleResultListener listener) {
        this.packageName=packageName;
        this.propertyName=propertyName;
        this.request=request;
        this.includeSystem=includeSystem;
        this.listener=listener;
        this.client=client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts empty so every failure path still has a bundle to send.
        Bundle bundle = new Bundle();
        try {
            MeasurementService service = client.service;
            if (service == null) {
                client.getLogger().error.log(packageName, propertyName, "Failed to get user properties; not connected to service");
                // This return still passes through the finally block below.
                return;
            }
            bundle = BundleUtils.toBundle(service.getUserProperties(packageName, propertyName, includeSystem, request));
            client.onServiceUsed();
        } catch (RemoteException e) {
            client.getLogger().error.log(packageName, e, "Failed to get user properties; remote exception");
        } finally {
            // The listener always receives a bundle, empty when the call failed.
            client.getResultDispatcher().sendBundle(listener, bundle);
        }
    }
}
