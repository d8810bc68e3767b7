/*
 * Consumer that logs the captured throwable through the PublicLogger passed to consume, with a
 * fixed message saying WebView interface setup failed.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

public final class ao implements Consumer {

    public final Throwable a;
    public final String b;

    public ao(Throwable throwable) {
        this.a = throwable;
        this.b = "WebView interface setup failed because of an exception.";
    }

    @Override
    public final void consume(Object logger) {
        ((PublicLogger) logger).error(a, b);
    }
}
