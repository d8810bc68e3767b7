/*
 * Adapts a storage object to the ClientStorageProvider module API by building a preferences view
 * for each caller-supplied controller source.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.modulesapi.internal.client.ClientStorageProvider;
import io.appmetrica.analytics.modulesapi.internal.common.ModulePreferences;

import org.jetbrains.annotations.NotNull;

public final class ClientStorageProviderImpl implements ClientStorageProvider {

    public final MarkerInterface4 storage;

    /**
     * The storage is kept as given and shared by every preferences object this provider creates.
     */
    public ClientStorageProviderImpl(@NotNull MarkerInterface4 markerInterface4) {
        this.storage = markerInterface4;
    }

    @Override // io.appmetrica.analytics.modulesapi.internal.client.ClientStorageProvider
    @NotNull
    public final ModulePreferences modulePreferences(@NotNull String controllerSource) {
        return new ModulePreferencesImpl(controllerSource, this.storage);
    }
}
