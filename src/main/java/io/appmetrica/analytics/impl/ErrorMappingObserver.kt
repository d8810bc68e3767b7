/*
 * Relays a single-value source to downstream and turns an error into a success value through the
 * parent's mapping. An atomic flag lets only the first of dispose, onSuccess or onError act, so
 * later calls do nothing.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ErrorMappingObserver<T>(
    private val downstream: Gz1<T>,
    private val parent: ErrorMappingSingle<T>
) : Gz1<T>, O60 {
    private val _upstream = AtomicReference<O60?>(null)
    private val _disposed = AtomicBoolean(false)

    override fun onSubscribe(d: O60) {
        _upstream.set(d)
        downstream.onSubscribe(d)
    }

    override fun dispose() {
        if (_disposed.compareAndSet(false, true)) {
            _upstream.getAndSet(null)?.dispose()
        }
    }

    override fun onSuccess(t: T) {
        if (_disposed.compareAndSet(false, true)) {
            downstream.onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        if (_disposed.compareAndSet(false, true)) {
            // If mapping throws, downstream receives that new throwable instead of the original
            // error.
            val mapped = runCatching { parent.mapping(e) }
            if (mapped.isSuccess) {
                downstream.onSuccess(mapped.getOrThrow())
            }
            mapped.exceptionOrNull()?.let {
                downstream.onError(it)
            }
        }
    }
}
