/*
 * Executor that forwards each runnable to the executor held by the MainThreadRunner singleton's
 * handler, looking it up on every call.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Executor;

public final class SharedExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        MainThreadRunner.getInstance().handler.executor.execute(runnable);
    }
}
