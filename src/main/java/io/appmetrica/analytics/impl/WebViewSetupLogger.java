/*
 * Consumer that logs a fixed message at info level, saying WebView interface setup succeeded, to
 * the PublicLogger it receives.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

public final class WebViewSetupLogger implements Consumer {

    public final String message;

    public WebViewSetupLogger() {
        this.message = "WebView interface setup is successful.";
    }

    /**
     * The argument must be a PublicLogger, or the cast fails.
     */
    @Override // io.appmetrica.analytics.coreapi.internal.backport.Consumer
    public final void consume(Object obj) {
        ((PublicLogger) obj).info(this.message);
    }
}
