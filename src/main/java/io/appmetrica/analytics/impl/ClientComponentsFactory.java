/*
 * Supplies the client components initializer, creating a new ClientComponentsInitializerImpl on
 * every createInitializer call.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.clientcomponents.ClientComponentsInitializer;

public abstract class ClientComponentsFactory
{
    public static ClientComponentsInitializer createInitializer()
    {
        return new ClientComponentsInitializerImpl();
    }

}
