/*
 * Cancels a task posted to a handler by removing the runnable from the host's handler when dispose
 * is called.
 */
package io.appmetrica.analytics.impl;

public final class CallbackDisposable implements Disposable {
    /**
     * The handler comes from this host at each dispose call, so the host must still expose it
     * then.
     */
    public final HandlerHost host;
    public final Runnable task;

    public CallbackDisposable(HandlerHost host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override // io.appmetrica.analytics.impl.Disposable
    public final void dispose() {
        // Removes every pending post of this runnable, so a second dispose finds nothing left to
        // remove.
        this.host.handler.removeCallbacks(this.task);
    }
}
