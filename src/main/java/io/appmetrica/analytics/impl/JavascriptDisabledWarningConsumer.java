/*
 * Logs one fixed warning, that WebView interface setup failed because javascript is disabled, to
 * whatever PublicLogger it is given.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

public final class JavascriptDisabledWarningConsumer implements Consumer {

    public final String message;

    public JavascriptDisabledWarningConsumer() {
        this.message = "WebView interface setup failed because javascript is disabled for the WebView.";
    }

    /**
     * The argument must be a PublicLogger; any other type throws ClassCastException.
     */
    @Override
    public final void consume(Object publicLogger) {
        ((PublicLogger) publicLogger).warning(message);
    }
}
