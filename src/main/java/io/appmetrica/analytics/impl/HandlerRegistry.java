/*
 * Registry that maps state classes to provider objects, built with five fixed entries. getHandler
 * looks a class up in the instance held by HandlerRegistryHolder.INSTANCE and returns null for any
 * class that is not registered.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class HandlerRegistry
{
    public final HashMap handlers;

    public HandlerRegistry()
    {
        StartupStateProvider startupStateProvider = new StartupStateProvider();
        RentStatusRepository rentStatusRepository = new RentStatusRepository();
        RentChangeConfirmRepo rentChangeConfirmRepo = new RentChangeConfirmRepo();
        ListWithFlagProvider listWithFlagStartupProvider = new ListWithFlagProvider();
        StartupConfigProvider startupConfigProvider = new StartupConfigProvider();

        HashMap hashMap = new HashMap();
        hashMap.put(StartupState.class, startupStateProvider);
        hashMap.put(RentStatus.class, rentStatusRepository);
        hashMap.put(RentChangeConfirm.class, rentChangeConfirmRepo);
        hashMap.put(ListWithFlag.class, listWithFlagStartupProvider);
        hashMap.put(StartupConfig.class, startupConfigProvider);
        this.handlers = hashMap;
    }

    public static StateProvider getHandler(Class cls) {
        // The static lookup reads the holder's instance rather than building a new registry, so
        // all calls share the same provider objects; the cast fails at runtime if a stored
        // provider is not a StateProvider.
        HashMap hashMap = HandlerRegistryHolder.INSTANCE.handlers;
        return (StateProvider) hashMap.get(cls);
    }
}
