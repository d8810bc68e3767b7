/*
 * Links a request scope to callbacks and an upstream Disposable, using an AtomicBoolean as a
 * one-way disposed flag. onStart, dispose and onError each set the flag with compareAndSet, so
 * only the first of them runs its action. onSuccess sets no flag and runs on every call made while
 * the flag is clear. onStateChanged stores the upstream handle and disposes it at once if the flag
 * is already set.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class DisposableCallbackObserver<T>(
    private val onErrorAction: Function1<Throwable?, Unit>,
    private val onDisposeAction: Function0<Unit>,
    private val onSuccessAction: UpdateStateLambda
) : RequestScope<T>, io.appmetrica.analytics.impl.Disposable {

    private val disposed: AtomicBoolean = AtomicBoolean()

    private val upstreamDisposable: AtomicReference<Disposable?> = AtomicReference(null)

    override fun onStart() {
        if (disposed.compareAndSet(false, true)) {
            onDisposeAction.invoke()
        }
    }

    override fun onStateChanged(action: Disposable) {
        // Keeps only the first handle: once one is stored, the loop breaks and later handles are
        // not kept.
        while (!upstreamDisposable.compareAndSet(null, action)) {
            if (upstreamDisposable.get() != null) break
        }

        if (disposed.get()) {
            upstreamDisposable.getAndSet(null)?.dispose()
        }
    }

    override fun onSuccess(result: T) {
        if (!disposed.get()) {
            onSuccessAction.invoke(result)
        }
    }

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            upstreamDisposable.getAndSet(null)?.dispose()
        }
    }

    override fun onError(cause: Throwable) {
        if (disposed.compareAndSet(false, true)) {
            onErrorAction.invoke(cause)
        }
    }
}
