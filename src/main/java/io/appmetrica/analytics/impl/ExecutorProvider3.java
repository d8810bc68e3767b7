/*
 * Lazily creates a handler executor and a common executor, each on its own new handler thread, and
 * returns the same instance on later calls. Both getters use double-checked locking on this object
 * with volatile fields, so even concurrent first calls build at most one executor of each kind.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;
import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

public final class ExecutorProvider3 {
    public final ExecutorFactory factory;
    public volatile ThreadExecutor handlerExecutor;
    public volatile ThreadExecutor commonExecutor;

    public ExecutorProvider3() {
        this(new ExecutorFactory());
    }

    public final IHandlerExecutor getHandlerExecutor() {
        if (this.handlerExecutor == null) {
            // The second null check inside the lock stops a thread that waited on the monitor from
            // building another executor after a different thread already built one.
            synchronized (this) {
                if (this.handlerExecutor == null) {
                    ExecutorFactory executorFactory = this.factory;
                    // getClass throws NullPointerException if the provider was built with a null
                    // factory.
                    executorFactory.getClass();
                    NamedHandlerThread thread = ThreadExecutor.createThread("");
                    this.handlerExecutor = new ThreadExecutor(thread, thread.getLooper(), new Handler(thread.getLooper()));
                }
            }
        }
        return this.handlerExecutor;
    }

    public ExecutorProvider3(ExecutorFactory executorFactory) {
        this.factory = executorFactory;
    }

    public final ICommonExecutor getCommonExecutor() {
        if (this.commonExecutor == null) {
            synchronized (this) {
                if (this.commonExecutor == null) {
                    ExecutorFactory executorFactory = this.factory;
                    executorFactory.getClass();
                    NamedHandlerThread thread = ThreadExecutor.createThread("");
                    this.commonExecutor = new ThreadExecutor(thread, thread.getLooper(), new Handler(thread.getLooper()));
                }
            }
        }
        return this.commonExecutor;
    }
}
