/*
 * Pairs a request with its callback in one immutable holder; both are marked non-null at
 * construction.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class RequestPair {

    public final RequestInfo request;

    public final ProviderHolder3 callback;

    public RequestPair(@NonNull RequestInfo request, @NonNull ProviderHolder3 callback) {
        this.request = request;
        this.callback = callback;
    }
}
