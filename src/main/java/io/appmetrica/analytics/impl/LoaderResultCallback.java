/*
 * Forwards the outcome of a load to ConfigLoader.deliver together with the loader's defaults: the
 * payload on success and null on error.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class LoaderResultCallback implements ResultCallback {
    public final ConfigLoader loader;

    public LoaderResultCallback(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(ResultPayload payload) {
        ConfigLoader loader = this.loader;
        ConfigLoader.deliver(loader, payload, (ResultDefaults) loader.defaults.getValue());
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        ConfigLoader loader = this.loader;
        // The error itself is dropped; deliver sees only a null payload alongside the defaults.
        ConfigLoader.deliver(loader, null, (ResultDefaults) loader.defaults.getValue());
    }
}
