/*
 * Passes each uncaught exception to every handler in list a, in list order; if one handler throws,
 * the handlers after it are not called.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Tm implements Thread.UncaughtExceptionHandler {
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        for (Object handler : this.a) {
            ((Thread.UncaughtExceptionHandler) handler).uncaughtException(thread, th);
        }
    }
}
