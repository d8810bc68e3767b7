/*
 * A static factory that returns a new DefaultServiceComponentsInitializer on every call, typed as
 * ServiceComponentsInitializer.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceComponentsInitializer;

public abstract class ServiceComponentsFactory {

    public static ServiceComponentsInitializer create() {
        return new DefaultServiceComponentsInitializer();
    }
}
