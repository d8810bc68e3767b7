/*
 * Passes an error, with its context and callback Uri, unchanged to
 * ServiceLocatorCallbacks.onError.
 */
package ru.fendatia.cbr.core;

import android.net.Uri;

import io.appmetrica.analytics.impl.T61;

public final class ErrorReporter {
    public final void handleError(T61 context, Uri originalCallback, Exception ex) {
        ServiceLocatorCallbacks.onError(context, originalCallback, ex);
    }
}
