/*
 * Implements the ru0.b callback by handing each event string to LogDispatcher.log.
 */
package ru.fendatia.cbr.core.common;

import io.appmetrica.analytics.impl.ru0;

public final class LogListener implements ru0.b {
    @Override
    public final void a(String event) {
        LogDispatcher.log(event);
    }
}
