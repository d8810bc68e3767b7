/*
 * A Binder stub registered under the ILocationCallback interface descriptor. Each onLocationResult
 * call hands a new LocationResultNotifier that wraps this stub to the client's listener holder.
 */
package io.appmetrica.analytics.impl;

public final class LocationCallbackStub extends BinderInterfaceStub {
    public final LocationClient locationClient;

    public LocationCallbackStub(LocationClient locationClient) {
        super("com.google.android.gms.location.ILocationCallback");
        this.locationClient = locationClient;
    }

    public final void onLocationResult() {
        this.locationClient.getListenerHolder().notifyListener(new LocationResultNotifier(this));
    }
}
