/*
 * Gives access to the ServiceComponent of the runtime obtained for a wrapped Android Service.
 * getComponent fetches the component on every call and passes it through checkInitialized before
 * returning it.
 */
package io.appmetrica.analytics.impl;

import android.app.Service;
import android.content.Context;

public final class ServiceHolder<T extends Context & ServiceCallbacks> {

    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }

    public final ServiceComponent getComponent() {
        ServiceComponent component = ServiceRuntime.obtain(service, null, null).component;
        ServiceRuntime.checkInitialized(component);
        return component;
    }
}
