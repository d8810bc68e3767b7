/*
 * A LocationReceiverProviderFactory that returns the same bc, created with the factory, on every
 * request for a passive provider.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationReceiverProvider;
import io.appmetrica.analytics.locationapi.internal.LocationReceiverProviderFactory;

import org.jetbrains.annotations.NotNull;

public final class ac implements LocationReceiverProviderFactory {

    @Override
    @NotNull
    public final LocationReceiverProvider getPassiveLocationReceiverProvider() {
        return a;
    }

    public final bc a = new bc();

}
