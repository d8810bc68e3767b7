/*
 * Factory that builds a new ServiceComponent on every createComponent call. It passes in the state
 * provider's inner provider, the given settings and event, a ServiceProvider around the shared
 * config provider from ServiceLocator.INSTANCE, and fresh SessionFactory and ServiceFactory2
 * instances.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ComponentFactory2 implements ComponentFactory {
    @Override
    @NotNull
    public final ServiceComponent createComponent(@NotNull Context context, @NotNull ReporterSettings reporterSettings,
                                    @NotNull CounterEvent event, @NotNull StateProvider2 stateProvider) {

                ServiceComponent serviceComponent = new ServiceComponent(context, stateProvider.getProvider(),
                        reporterSettings, event, new ServiceProvider(ServiceLocator.INSTANCE.getConfigProvider()),
                        new SessionFactory(), new ServiceFactory2());
                return serviceComponent;
    }
}
