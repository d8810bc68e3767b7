/*
 * BinderStub registered under the location status callback interface descriptor, keeping the
 * result callback it was created with.
 */
package io.appmetrica.analytics.impl;

public final class LocationStatusCallbackStub extends BinderStub {
    public final ResultCallback callback;

    public LocationStatusCallbackStub(ResultCallback resultCallback) {
        // The descriptor must match the interface name the remote side expects.
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = resultCallback;
    }
}
