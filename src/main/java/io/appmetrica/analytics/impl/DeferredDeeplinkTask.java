/*
 * Runnable that, when run, asks the deferred-deeplink handler of the shared ServiceFacade to
 * request deferred deeplink parameters for the stored listener.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.DeferredDeeplinkParametersListener;

public final class DeferredDeeplinkTask implements Runnable {
    public final ConfigInitializer3 owner;
    public final DeferredDeeplinkParametersListener listener;

    public DeferredDeeplinkTask(ConfigInitializer3 config, DeferredDeeplinkParametersListener listener) {
        owner = config;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The instance is read at run time, not at construction, so it must be set before the task
        // runs or this throws NullPointerException.
        ServiceFacade main = ServiceFacade.instance;
        DeferredDeeplinkParametersListener listener = this.listener;
        main.getDeferredDeeplinkHandler().requestDeferredDeeplinkParameters(listener);
    }
}
