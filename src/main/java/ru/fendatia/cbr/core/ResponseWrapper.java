/*
 * Keeps the ServiceLocator given at construction and hands it, with each response, to
 * ServiceLocatorCallbacks.onResponse, returning that result.
 */
package ru.fendatia.cbr.core;

import io.appmetrica.analytics.impl.Rp1;

public final class ResponseWrapper {
    public final ServiceLocator callback;

    public ResponseWrapper(ServiceLocator callback) {

        this.callback = callback;
    }

    public final Rp1 transform(Rp1 response) {
        return ServiceLocatorCallbacks.onResponse(callback, response);
    }
}
