/*
 * A coroutine completion handler that drives a shared DisposableRef. On normal completion it marks
 * the ref as disposed, notifies the observer once and disposes the resource the ref held. On
 * cancellation it first lets the ref take the error and reports the error only if the ref declines
 * it. Errors other than CancellationException go to ExceptionReporter. If reporting itself fails,
 * the reporter's error is attached as suppressed and passed to the coroutine exception handler.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class DisposingSubscriber(
    parentContext: CoroutineContext,
    @JvmField val disposableRef: DisposableRef
) : CoroutineBase<Unit>(parentContext, false, true) {
    override fun onCompleted(value: Unit) {
        try {
            val disposableRef = this.disposableRef
            // Notify the observer only once, then dispose the previously held resource
            if (disposableRef.get() != DisposableHelper.DISPOSED) {
                // getAndSet swaps atomically, so if two paths both pass the check above, only the
                // one that sees a non-DISPOSED previous value notifies and disposes.
                val previous = disposableRef.getAndSet(DisposableHelper.DISPOSED)
                if (previous != DisposableHelper.DISPOSED) {
                    try {
                        (disposableRef.observer as CompletionObserver).onComplete()
                    } finally {
                        // finally disposes the old resource even when onComplete throws, and that
                        // throw then reaches the outer catch.
                        previous?.dispose()
                    }
                }
            }
        } catch (tr: Throwable) {
            if (tr !is CancellationException) {
                try {
                    ExceptionReporter.report(throwable = tr)
                } catch (internalError: Throwable) {
                    tr.addSuppressedSafely(e = internalError)
                    CoroutineExceptionReporter.handleCoroutineException(
                        context = context,
                        exception = tr
                    )
                }
            }
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // A true result means the ref has taken the cause, so nothing is reported here. If
            // tryComplete throws, its error is kept as suppressed on cause and reporting goes on.
            if (disposableRef.tryComplete(throwable = cause)) {
                return
            }
        } catch (tr: Throwable) {
            cause.addSuppressedSafely(e = tr)
        }
        // CancellationException counts as normal cancellation and is never reported.
        if (cause !is CancellationException) {
            try {
                ExceptionReporter.report(throwable = cause)
            } catch (tr: Throwable) {
                cause.addSuppressedSafely(e = tr)
                CoroutineExceptionReporter.handleCoroutineException(
                    context = context,
                    exception = cause
                )
            }
        }
    }
}
