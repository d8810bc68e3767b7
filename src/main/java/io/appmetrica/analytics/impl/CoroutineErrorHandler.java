/*
 * Bridges a three-argument error callback to ErrorCallback: the first argument must be a Throwable
 * and is forwarded, and the other two are not passed on.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler implements ErrorHandlerFunction {
    public final ErrorCallback handler;

    public CoroutineErrorHandler(ErrorCallback handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        this.handler.invoke(th);
        return Unit.INSTANCE;
    }
}
