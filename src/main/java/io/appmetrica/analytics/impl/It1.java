/*
 * Callable that runs the wrapped Runnable while recording the executing thread in b. It then
 * clears that field and stores Ip's shared FutureTask sentinel.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class It1 extends Ip implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    @Override
    public final Object call() throws Exception {
        FutureTask<Void> futureTask = Ip.c;
        this.b = Thread.currentThread();
        try {
            this.a.run();
            return null;
        } finally {
            // Runs in finally, so the sentinel is set and the thread reference dropped even when
            // run() throws.
            lazySet(futureTask);
            this.b = null;
        }
    }

    public It1(Runnable runnable) {
        super(runnable);
    }
}
